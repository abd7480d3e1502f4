// Stand-in for Minecraft's ConfirmLinkScreen (class_407): keeps its parent and its URL.
package net.minecraft;

public class class_407 extends class_437 {
    public final class_437 parent;
    public final String url;

    private class_407(class_437 parent, String url) {
        super(class_2561.method_43470(url));
        this.parent = parent;
        this.url = url;
    }

    public static void method_49623(class_437 parent, String url) {
        class_310.method_1551().method_1507(new class_407(parent, url));
    }
}
