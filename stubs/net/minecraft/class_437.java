// Stand-in for Minecraft's Screen (class_437): a size and the widgets; init, render and click.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public int field_22789;
    public int field_22790;
    private final List<Object> children = new ArrayList<>();

    protected class_437(class_2561 title) {}

    public List<Object> method_25396() {
        return children;
    }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    /** Sizes the screen and builds its widgets. */
    public void method_25423(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {}

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        for (Object child : children) {
            if (child instanceof class_339 widget) widget.method_25394(ctx, mouseX, mouseY, delta);
        }
    }

    /** The click goes to the widget under the point. */
    public void method_25402(class_11909 click, boolean doubled) {
        for (Object child : children) {
            if (child instanceof class_339 widget && widget.method_25405(click.x(), click.y())) {
                widget.method_25348(click, doubled);
                return;
            }
        }
    }
}
