// Stand-in for Minecraft's LogoDrawer (class_8020): each draw method paints a plain grey
// placeholder of the vanilla logo, 256 x 44, centred.
package net.minecraft;

public class class_8020 {
    public static final int PLACEHOLDER = 0xFFC6C6C6;

    public void method_48209(class_332 ctx, int screenWidth, float alpha) {
        ctx.method_25294(screenWidth / 2 - 128, 30, screenWidth / 2 + 128, 74, PLACEHOLDER);
    }

    public void method_48210(class_332 ctx, int screenWidth, float alpha, int y) {
        ctx.method_25294(screenWidth / 2 - 128, y, screenWidth / 2 + 128, y + 44, PLACEHOLDER);
    }
}
