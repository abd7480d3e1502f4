// Stand-in for Minecraft's MinecraftClient (class_310): the text renderer and the current
// screen. Starting it runs the client entrypoints, as Fabric Loader does.
package net.minecraft;

import net.fabricmc.loader.ModClassLoader;

public class class_310 {
    private static class_310 instance;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;

    public class_310() {
        instance = this;
        ModClassLoader.runEntrypoints("client");
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Makes a screen current. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
    }
}
