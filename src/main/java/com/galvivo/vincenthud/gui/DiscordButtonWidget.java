package com.galvivo.vincenthud.gui;

import com.galvivo.vincenthud.client.VincentHudClient;

import net.minecraft.class_10799;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

/**
 * Discord call-to-action button on the title screen.
 *
 * Visual contract:
 *   - the mod logo on the left
 *   - "JOIN OUR DISCORD" headline in white
 *   - the invite link as a sub-line in a pale blue
 *
 * Clicking runs the callback handed in by the mixin.
 */
public class DiscordButtonWidget extends class_339 {

    /**
     * The headline is painted from this constant rather than from the widget message, so the
     * SmallCaps relabelling in TitleScreenMixin changes the message but not the painted text.
     */
    private static final class_2561 TITLE    = class_2561.method_43470("JOIN OUR DISCORD");
    /**
     * This is kept apart from DISCORD_URL, so changing the invite means editing both.
     */
    private static final class_2561 SUBTITLE = class_2561.method_43470("discord.gg/exampleinvite");

    /** Border colour. */
    private static final int BORDER   = 0xFF3C45A5;
    /** Background fill. */
    private static final int FILL     = 0xFF5865F2;
    /** Background fill on hover — slightly lighter. */
    private static final int FILL_HOVER = 0xFF6D7BF4;

    /** Open-the-Discord-URL callback wired by the mixin. */
    private final Runnable onPress;

    public DiscordButtonWidget(int x, int y, int width, int height, Runnable onPress) {
        super(x, y, width, height, TITLE);
        this.onPress = onPress;
    }

    @Override
    protected void method_48579(class_332 ctx, int mouseX, int mouseY, float delta) {
        int x = this.method_46426();
        int y = this.method_46427();
        int w = this.method_25368();
        int h = this.method_25364();

        /** Background with rounded-off corners. */
        int fill = this.method_49606() ? FILL_HOVER : FILL;
        // The two border rectangles overlap in a plus shape and leave the four corner pixels
        // empty. The fill is drawn last, so only a 1 px border ring stays visible.
        ctx.method_25294(x + 1, y,         x + w - 1, y + h,         BORDER);  // top/bottom edges
        ctx.method_25294(x,     y + 1,     x + w,     y + h - 1,     BORDER);  // side edges
        ctx.method_25294(x + 1, y + 1,     x + w - 1, y + h - 1,     fill);    // interior

        /** Icon — the logo texture at (x+7, vertically centered). */
        int iconSize = h - 12;
        // At the 40 px height TitleScreenMixin uses, iconSize is 28, iconY is y + 6 and textX is x
        // + 43.
        int iconX    = x + 7;
        int iconY    = y + (h - iconSize) / 2;
        int sz       = VincentHudClient.LOGO_TEXTURE_SIZE;
        ctx.method_25302(class_10799.field_56883,
                VincentHudClient.LOGO_TEXTURE,
                iconX, iconY,
                0.0f, 0.0f,
                iconSize, iconSize,
                sz, sz,
                sz, sz);

        var tr = class_310.method_1551().field_1772;
        int textX = iconX + iconSize + 8;

        /** Title — just above the vertical middle. */
        int titleY = y + h / 2 - tr.field_2000 - 1;
        // The title sits field_2000 + 1 px above the middle, and the subtitle starts 1 px below
        // it.
        ctx.method_51439(tr, TITLE, textX, titleY, 0xFFFFFFFF, /*shadow=*/ true);

        /** Subtitle — invite link just below the vertical middle. */
        ctx.method_51439(tr, SUBTITLE, textX, y + h / 2 + 1, 0xFFCBD2FF, /*shadow=*/ true);
    }

    @Override
    public void method_25348(class_11909 click, boolean doubled) {
        // The callback is run as given, so the constructor must receive a non-null onPress.
        onPress.run();
    }

    @Override
    protected void method_47399(class_6382 builder) {
        this.method_37021(builder);
    }
}
