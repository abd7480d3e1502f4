// Stand-in for Minecraft's DrawContext (class_332): paints into a BufferedImage and lists the
// texts it draws, each with its colour.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

public class class_332 {
    public final BufferedImage image;
    public final List<String> texts = new ArrayList<>();
    private final Graphics2D g;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
    }

    /** Fills (x1, y1)-(x2, y2), blending the ARGB colour over what is there. */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        g.setColor(new Color(color, true));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    /** Draws the texture region at (u, v) scaled into the rectangle; fails when the PNG is missing. */
    public void method_25302(Object pipeline, class_2960 id, int x, int y, float u, float v, int width, int height,
                             int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        try (InputStream in = getClass().getResourceAsStream("/assets/" + id.namespace() + "/" + id.path())) {
            g.drawImage(ImageIO.read(in), x, y, x + width, y + height,
                    (int) u, (int) v, (int) u + regionWidth, (int) v + regionHeight, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
        texts.add(text.getString() + " " + Integer.toHexString(color));
        g.setColor(new Color(color, true));
        g.drawString(text.getString(), x, y + font.field_2000);
    }
}
