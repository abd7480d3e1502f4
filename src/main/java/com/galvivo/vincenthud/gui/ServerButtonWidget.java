package com.galvivo.vincenthud.gui;

import com.galvivo.vincenthud.client.VincentHudClient;

import net.minecraft.class_10799;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_412;
import net.minecraft.class_6382;
import net.minecraft.class_639;
import net.minecraft.class_642;
import net.minecraft.class_7919;

/**
 * Square server-join button on the left edge of the title screen.
 *
 * Shows only the logo icon, with a tooltip naming the server address.
 *
 * Clicking skips the multiplayer server list: it builds an in-memory
 * server entry for the configured server and connects to it right away.
 */
public class ServerButtonWidget extends class_339 {

    /** Border colour. */
    private static final int BORDER       = 0xFF2E7D32;
    /** Border colour on hover. */
    private static final int BORDER_HOVER = 0xFF55FF55;
    /** Background fill — translucent dark green. */
    private static final int BG           = 0x99143017;
    /** Background fill on hover — slightly lighter and less translucent. */
    private static final int BG_HOVER     = 0xCC1E4A22;

    /**
     * Build a {@code ServerButtonWidget} at (x, y) with the configured
     * "Play on ..." tooltip.
     */
    public ServerButtonWidget(int x, int y, int size) {
        // The message uses SERVER_NAME while the tooltip uses SERVER_ADDRESS. TitleScreenMixin
        // rewrites the message into SmallCaps each frame, but not the tooltip.
        super(x, y, size, size, class_2561.method_43470("Play on " + VincentHudClient.SERVER_NAME));
        this.method_47400(class_7919.method_47407(class_2561.method_43470("Play on " + VincentHudClient.SERVER_ADDRESS)));
    }

    @Override
    protected void method_48579(class_332 ctx, int mouseX, int mouseY, float delta) {
        int x = this.method_46426();
        int y = this.method_46427();
        int w = this.method_25368();
        int h = this.method_25364();

        boolean hover = this.method_49606();

        /** Background tile + 1px border. */
        ctx.method_25294(x, y, x + w, y + h, hover ? BG_HOVER : BG);
        int border = hover ? BORDER_HOVER : BORDER;
        // The four 1 px strips are drawn after the background so they stay on top of it.
        ctx.method_25294(x,         y,         x + w, y + 1,         border);
        ctx.method_25294(x,         y + h - 1, x + w, y + h,         border);
        ctx.method_25294(x,         y,         x + 1, y + h,         border);
        ctx.method_25294(x + w - 1, y,         x + w, y + h,         border);

        /** Logo — square, inset by a small padding on every side. */
        int pad = 4;
        // Only the width is used because the constructor always makes the button square. With size
        // 46 and pad 4 the logo is 38 px, and a size of 8 or less leaves it no room.
        int lw  = w - 2 * pad;
        int sz  = VincentHudClient.LOGO_TEXTURE_SIZE;
        ctx.method_25302(class_10799.field_56883,
                VincentHudClient.LOGO_TEXTURE,
                x + pad, y + pad,
                0.0f, 0.0f,
                lw, lw,
                sz, sz,
                sz, sz);
    }

    @Override
    public void method_25348(class_11909 click, boolean doubled) {
        /** Connect straight to the configured server from the current
         *  screen, using a synthesised server entry. */
        class_310 client = class_310.method_1551();
        // The entry is rebuilt on every click and this class does not keep it.
        class_642 info = new class_642(
                VincentHudClient.SERVER_NAME,
                VincentHudClient.SERVER_ADDRESS,
                class_642.class_8678.field_45611);
        // The address is parsed from the same constant as the entry, so the entry and the
        // connection target always agree.
        class_639 address = class_639.method_2950(VincentHudClient.SERVER_ADDRESS);
        class_412.method_36877(
                client.field_1755,
                client,
                address,
                info,
                false,
                null);
    }

    @Override
    protected void method_47399(class_6382 builder) {
        this.method_37021(builder);
    }
}
