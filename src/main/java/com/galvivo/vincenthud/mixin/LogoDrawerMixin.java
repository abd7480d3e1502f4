package com.galvivo.vincenthud.mixin;

import net.minecraft.class_332;
import net.minecraft.class_8020;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hide the vanilla title logo on the title screen.
 *
 * Cancelling the logo drawer's draw methods at HEAD keeps the vanilla
 * textures from being drawn, so the only logo the player sees is the one
 * {@link TitleScreenMixin} paints in render's TAIL.
 */
@Mixin(class_8020.class)
public class LogoDrawerMixin {

    /**
     * Signature: {@code void method_48209(DrawContext ctx, int screenWidth, float alpha)}.
     */
    @Inject(method = "method_48209(Lnet/minecraft/class_332;IF)V", at = @At("HEAD"), cancellable = true)
    private void vincenthud$hideVanillaLogo(class_332 ctx, int screenWidth, float alpha, CallbackInfo ci) {
        // This is cancelled unconditionally, so the vanilla logo is hidden wherever this method is
        // called, not only on the title screen.
        ci.cancel();
    }

    /**
     * The variant with an explicit y position,
     * {@code method_48210(DrawContext, int screenWidth, float alpha, int y)}.
     * Cancelled as well so no caller can draw the vanilla logo.
     */
    @Inject(method = "method_48210(Lnet/minecraft/class_332;IFI)V", at = @At("HEAD"), cancellable = true)
    private void vincenthud$hideVanillaLogoWithY(class_332 ctx, int screenWidth, float alpha, int y, CallbackInfo ci) {
        // The descriptor has to match the target method exactly for the cancel to apply.
        // Cancelling both variants hides the logo whichever one a caller uses.
        ci.cancel();
    }
}
