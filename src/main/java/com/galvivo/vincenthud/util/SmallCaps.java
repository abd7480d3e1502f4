package com.galvivo.vincenthud.util;

/**
 * Small-caps form of the title screen's widget labels.
 *
 * Every Latin letter, upper or lower case, becomes its small capital; q and x,
 * which have no small capital in common fonts, become plain lower case.
 * Everything else is kept, so converting twice changes nothing.
 */
public final class SmallCaps {
    /** The small capitals of a to z, in order. */
    private static final String LETTERS = "ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘqʀꜱᴛᴜᴠᴡxʏᴢ";

    /**
     * The class only holds static members and is never instantiated.
     */
    private SmallCaps() {}

    public static String convert(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            // Setting bit 0x20 folds A-Z onto a-z and leaves every other char up to 'z' outside a-z.
            char lower = (char) (c | 0x20);
            out.append(c <= 'z' && lower >= 'a' && lower <= 'z' ? LETTERS.charAt(lower - 'a') : c);
        }
        return out.toString();
    }
}
