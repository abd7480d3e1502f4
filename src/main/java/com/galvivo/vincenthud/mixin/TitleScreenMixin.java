package com.galvivo.vincenthud.mixin;

import com.galvivo.vincenthud.client.VincentHudClient;
import com.galvivo.vincenthud.client.VincentHudState;
import com.galvivo.vincenthud.gui.DiscordButtonWidget;
import com.galvivo.vincenthud.gui.ServerButtonWidget;
import com.galvivo.vincenthud.util.SmallCaps;

import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_407;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The title-screen half of the mod:
 *
 *   1. On `init`, add the {@link DiscordButtonWidget} and the
 *      {@link ServerButtonWidget} to the screen's drawable children.
 *   2. On `render`, HEAD/TAIL toggle {@link VincentHudState#smallCapsActive},
 *      and HEAD rewrites every widget label through {@link SmallCaps}.
 *   3. On `render`, TAIL paint our logo texture centered above the first
 *      vanilla button, in place of the vanilla logo that
 *      {@link LogoDrawerMixin} cancels.
 */
@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {

    /** Protected superclass constructor — match its `(Text)` signature. */
    private TitleScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Add our Discord button in the top-left corner and the server button
     * on the left edge.
     */
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void vincenthud$addButtons(CallbackInfo ci) {
        /** 218 x 40 px, 10 px from the left and top edges. */
        int w = 218, h = 40;
        int x = 10;
        int y = 10;

        DiscordButtonWidget discord = new DiscordButtonWidget(x, y, w, h,
                () -> class_407.method_49623(this, VincentHudClient.DISCORD_URL));
        // The injection runs at TAIL, so these buttons are added after the vanilla widgets.
        this.method_37063(discord);

        /** Server button — compact square logo, vertically centered
         *  on the left edge. */
        int sz = 46;
        int sx = 6;
        // For example, a screen height of 240 gives sy = 97, so the button spans rows 97 to 143.
        int sy = (this.field_22790 - sz) / 2;
        ServerButtonWidget server = new ServerButtonWidget(sx, sy, sz);
        this.method_37063(server);
    }

    /**
     * Mark the start of the title screen's render call and convert the
     * widget labels.
     */
    @Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("HEAD"))
    private void vincenthud$beginSmallCaps(class_332 ctx, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // The flag is set before the labels are rewritten and cleared only at the end of the TAIL
        // handler, so the logo drawing also falls inside the window.
        VincentHudState.smallCapsActive = true;
        /** Replace each widget's label with its SmallCaps form, but only
         *  when the conversion actually changes it. */
        for (var element : this.method_25396()) {
            if (element instanceof class_339 widget) {
                var msg = widget.method_25369();
                // Children that are not class_339 widgets, or that have no message, are left as
                // they are.
                if (msg == null) continue;
                String s = msg.getString();
                String u = SmallCaps.convert(s);
                // The new label is built from the plain string, so anything getString() does not
                // carry is dropped. Skipping unchanged labels avoids replacing them every frame.
                if (!u.equals(s)) {
                    widget.method_25355(class_2561.method_43470(u));
                }
            }
        }
    }

    /**
     * Paint the logo at the top of the screen, centered.
     *
     * Renders the texture as a square sprite, a third of the screen height
     * but never larger than 120 px.
     */
    @Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("TAIL"))
    private void vincenthud$drawLogo(class_332 ctx, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // For example, height 240 gives sz 80, and ly becomes 108 - 16 - 80 = 12. At height 480,
        // sz is capped at 120 and ly becomes 168 - 136 = 32.
        int sz = Math.min(120, this.field_22790 / 3);
        int lx = (this.field_22789 - sz) / 2;
        int ly = this.field_22790 / 4 + 48; // y of the first vanilla button
        /** Sit 16 px above the first vanilla button, but never closer
         *  than 6 px to the top edge. */
        ly = ly - 16 - sz;
        if (ly < 6) ly = 6;
        // Region and texture size both equal LOGO_TEXTURE_SIZE, so the whole source image is
        // scaled down to sz.
        int srcSz = VincentHudClient.LOGO_TEXTURE_SIZE;
        ctx.method_25302(class_10799.field_56883,
                VincentHudClient.LOGO_TEXTURE,
                lx, ly,
                0.0f, 0.0f,
                sz, sz,
                srcSz, srcSz,
                srcSz, srcSz);

        /** End of the title screen's render call. */
        VincentHudState.smallCapsActive = false;
    }
}
