package com.galvivo.vincenthud.client;

/**
 * Tiny mutable flag the {@code TitleScreenMixin} sets at the start of the
 * title screen's render call and clears at its end.
 *
 * Only the render thread touches it, so a plain static boolean is enough.
 */
public final class VincentHudState {
    /**
     * The class only holds static state and is never instantiated.
     */
    private VincentHudState() {}

    /** {@code true} while we are inside {@code TitleScreen.render(...)}. */
    public static boolean smallCapsActive = false;
}
