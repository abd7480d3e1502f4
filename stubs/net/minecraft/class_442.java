// Stand-in for Minecraft's TitleScreen (class_442): the vanilla buttons; render draws the
// vanilla logo, then every widget.
package net.minecraft;

public class class_442 extends class_437 {
    private final class_8020 logoDrawer = new class_8020();

    public class_442() {
        super(class_2561.method_43470("Title"));
    }

    @Override
    protected void method_25426() {
        int y = field_22790 / 4 + 48;
        for (String label : new String[] {"Singleplayer", "Multiplayer", "Options...", "Quit Game"}) {
            method_37063(new class_339(field_22789 / 2 - 100, y, 200, 20, class_2561.method_43470(label)) {
                @Override
                protected void method_48579(class_332 ctx, int mouseX, int mouseY, float delta) {
                    int x = method_46426(), top = method_46427();
                    ctx.method_25294(x, top, x + 200, top + 20, method_49606() ? 0xFF8F8F8F : 0xFF6F6F6F);
                    ctx.method_51439(class_310.method_1551().field_1772, method_25369(), x + 8, top + 6, 0xFFFFFFFF, true);
                }

                @Override
                protected void method_47399(class_6382 builder) {
                    method_37021(builder);
                }
            });
            y += 24;
        }
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        logoDrawer.method_48209(ctx, field_22789, 1.0f);
        super.method_25394(ctx, mouseX, mouseY, delta);
    }
}
