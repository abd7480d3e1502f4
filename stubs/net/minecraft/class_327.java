// Stand-in for Minecraft's TextRenderer (class_327): only the font height.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;
}
