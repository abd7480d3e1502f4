package com.galvivo.vincenthud.client;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2960;

/**
 * Client entrypoint.
 *
 * Holds the shared constants the Discord button, the server-join button and
 * the title-screen logo reference.
 */
public class VincentHudClient implements ClientModInitializer {

    // ---- Core mod metadata -------------------------------------------------

    public static final String MOD_ID = "vincenthud";

    // ---- Server config -----------------------------------------------------

    /** Discord invite URL opened from the title screen's Discord button. */
    public static final String DISCORD_URL = "https://discord.gg/exampleinvite";

    /**
     * Server address used by the server-join button. The button's tooltip
     * shows it and clicking the button connects to it directly.
     */
    public static final String SERVER_ADDRESS = "play.server.example";

    /**
     * Server display name used for the server entry the server-join button
     * connects with.
     */
    public static final String SERVER_NAME = "Example Server";

    // ---- Title-screen logo texture -----------------------------------------

    /**
     * Logo texture drawn on the title screen and on both custom buttons.
     * The namespace is the mod id.
     */
    public static final class_2960 LOGO_TEXTURE =
        class_2960.method_60655(MOD_ID, "textures/gui/logo.png");

    /** Source texture size in pixels. */
    public static final int LOGO_TEXTURE_SIZE = 512;

    /**
     * Nothing is registered at start-up, so these constants are read only when the title screen
     * builds and paints its widgets.
     */
    @Override
    public void onInitializeClient() {
        // Everything is wired in through the mixins; nothing to do here.
    }
}
