// Stand-in for Minecraft's client start: WIDTH HEIGHT MOUSE_X MOUSE_Y OUT.png. Starts the client,
// paints one title-screen frame into OUT.png, prints the widget labels, then clicks at the mouse.
package net.minecraft.client.main;

import java.io.File;
import javax.imageio.ImageIO;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        int width = Integer.parseInt(args[0]), height = Integer.parseInt(args[1]);
        int mouseX = Integer.parseInt(args[2]), mouseY = Integer.parseInt(args[3]);
        class_310 client = new class_310();
        class_442 title = new class_442();
        title.method_25423(client, width, height);
        client.method_1507(title);
        class_332 ctx = new class_332(width, height);
        ctx.method_25294(0, 0, width, height, 0xFF202020); // the panorama's place
        title.method_25394(ctx, mouseX, mouseY, 0);
        ImageIO.write(ctx.image, "png", new File(args[4]));
        for (Object widget : title.method_25396()) {
            System.out.println("widget: " + ((class_339) widget).method_25369().getString());
        }
        title.method_25402(new class_11909(mouseX, mouseY), false);
        if (client.field_1755 instanceof class_407 link) {
            System.out.println("confirm-link screen: " + link.url);
        } else if (client.field_1755 instanceof class_412 connect) {
            System.out.println("connect screen: " + connect.address.host() + " port " + connect.address.port()
                    + " server \"" + connect.info.name() + "\"");
        } else {
            System.out.println("screen: " + client.field_1755.getClass().getName());
        }
    }
}
