// Stand-in for Minecraft's ClickableWidget (class_339): bounds, label, hover, tooltip, click and
// narration.
package net.minecraft;

public abstract class class_339 {
    private final int x, y, width, height;
    private class_2561 message;
    private class_7919 tooltip;
    private boolean hovered;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    /** Takes the hovered state from the mouse, paints the widget, then its tooltip while hovered. */
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        hovered = method_25405(mouseX, mouseY);
        method_48579(ctx, mouseX, mouseY, delta);
        if (hovered && tooltip != null) {
            ctx.method_51439(class_310.method_1551().field_1772, tooltip.text(), mouseX + 12, mouseY - 12, 0xFFFFFFFF, true);
        }
    }

    protected abstract void method_48579(class_332 ctx, int mouseX, int mouseY, float delta);

    protected abstract void method_47399(class_6382 builder);

    public void method_25348(class_11909 click, boolean doubled) {}

    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public int method_46426() { return x; }

    public int method_46427() { return y; }

    public int method_25368() { return width; }

    public int method_25364() { return height; }

    public boolean method_49606() { return hovered; }

    protected void method_37021(class_6382 builder) {
        builder.texts.add(message);
    }

    public void method_47400(class_7919 tooltip) { this.tooltip = tooltip; }

    public class_2561 method_25369() { return message; }

    public void method_25355(class_2561 message) { this.message = message; }
}
