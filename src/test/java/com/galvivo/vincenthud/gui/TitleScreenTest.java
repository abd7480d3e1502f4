package com.galvivo.vincenthud.gui;

import static org.junit.jupiter.api.Assertions.*;

import com.galvivo.vincenthud.client.VincentHudClient;
import com.galvivo.vincenthud.client.VincentHudState;
import com.galvivo.vincenthud.util.SmallCaps;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The jobs of ../shared/JOBS.md, run in the stand-in client with the mixins applied. */
class TitleScreenTest {
    static final class_310 CLIENT = new class_310();
    static final int LOGO = 0xFFE08A2B;

    static class_442 open(int width, int height) {
        class_442 title = new class_442();
        title.method_25423(CLIENT, width, height);
        CLIENT.method_1507(title);
        return title;
    }

    static class_332 frame(class_437 screen, int mouseX, int mouseY) {
        class_332 ctx = new class_332(screen.field_22789, screen.field_22790);
        screen.method_25394(ctx, mouseX, mouseY, 0);
        return ctx;
    }

    static <T> T widget(class_437 screen, Class<T> type) {
        return type.cast(screen.method_25396().stream().filter(type::isInstance).findFirst().orElseThrow());
    }

    static void assertBounds(class_339 widget, int... expected) {
        assertArrayEquals(expected, new int[] {widget.method_46426(), widget.method_46427(), widget.method_25368(), widget.method_25364()});
    }

    static int px(class_332 ctx, int x, int y) {
        return ctx.image.getRGB(x, y);
    }

    @Test
    void modLoadsWithItsMixins() {
        assertTrue(ModClassLoader.ENTRYPOINTS.stream().anyMatch(VincentHudClient.class::isInstance));
        for (Class<?> target : List.of(class_442.class, class_8020.class)) {
            assertTrue(List.of(target.getDeclaredMethods()).stream().anyMatch(m -> m.getName().contains("vincenthud$")));
        }
    }

    @Test
    void discordButtonPaints() {
        class_442 title = open(854, 480);
        assertBounds(widget(title, DiscordButtonWidget.class), 10, 10, 218, 40);
        class_332 ctx = frame(title, 0, 0);
        assertEquals(0, px(ctx, 10, 10));
        assertEquals(0xFF3C45A5, px(ctx, 11, 10));
        assertEquals(0xFF3C45A5, px(ctx, 10, 11));
        assertEquals(0xFF5865F2, px(ctx, 225, 47));
        assertEquals(LOGO, px(ctx, 17, 16));
        assertEquals(LOGO, px(ctx, 44, 43));
        assertEquals(0xFF5865F2, px(ctx, 45, 43));
        assertTrue(ctx.texts.containsAll(List.of("JOIN OUR DISCORD ffffffff", "discord.gg/exampleinvite ffcbd2ff")));
        assertEquals(0xFF6D7BF4, px(frame(title, 225, 47), 225, 47));
    }

    @Test
    void discordClickOpensTheLink() {
        class_442 title = open(854, 480);
        title.method_25402(new class_11909(20, 20), false);
        class_407 link = (class_407) CLIENT.field_1755;
        assertEquals("https://discord.gg/exampleinvite", link.url);
        assertSame(title, link.parent);
    }

    @Test
    void serverButtonPaintsWithTooltip() {
        class_442 title = open(854, 480);
        assertBounds(widget(title, ServerButtonWidget.class), 6, 217, 46, 46);
        class_332 ctx = frame(title, 0, 0);
        assertEquals(0xFF2E7D32, px(ctx, 6, 217));
        assertEquals(0x99143017, px(ctx, 8, 219));
        assertEquals(LOGO, px(ctx, 10, 221));
        assertEquals(LOGO, px(ctx, 47, 258));
        assertFalse(ctx.texts.stream().anyMatch(t -> t.startsWith("Play on")));
        ctx = frame(title, 30, 240);
        assertEquals(0xFF55FF55, px(ctx, 51, 262));
        assertTrue(ctx.texts.contains("Play on play.server.example ffffffff"));
    }

    @Test
    void serverClickConnects() {
        class_442 title = open(854, 480);
        title.method_25402(new class_11909(30, 240), false);
        class_412 connect = (class_412) CLIENT.field_1755;
        assertEquals(new class_639("play.server.example", 25565), connect.address);
        assertEquals("Example Server", connect.info.name());
        assertSame(title, connect.parent);
    }

    @Test
    void labelsTurnSmallCapsDuringTheFrame() {
        class_442 title = open(854, 480);
        List<Boolean> active = new ArrayList<>();
        class_2561 unchanged = class_2561.method_43470("ᴏᴋ 42");
        for (class_2561 label : new class_2561[] {null, unchanged}) {
            title.method_25396().add(new class_339(0, 0, 1, 1, label) {
                protected void method_48579(class_332 ctx, int mouseX, int mouseY, float delta) {
                    active.add(VincentHudState.smallCapsActive);
                }

                protected void method_47399(class_6382 builder) {}
            });
        }
        frame(title, 0, 0);
        assertEquals(List.of(true, true), active);
        assertFalse(VincentHudState.smallCapsActive);
        List<Object> widgets = title.method_25396();
        assertEquals("qᴜɪᴛ ɢᴀᴍᴇ", ((class_339) widgets.get(3)).method_25369().getString());
        assertEquals("ᴊᴏɪɴ ᴏᴜʀ ᴅɪꜱᴄᴏʀᴅ", ((class_339) widgets.get(4)).method_25369().getString());
        assertNull(((class_339) widgets.get(6)).method_25369());
        assertSame(unchanged, ((class_339) widgets.get(7)).method_25369());
    }

    @Test
    void modLogoIsCappedAndClamped() {
        class_332 ctx = frame(open(854, 480), 0, 0);
        assertEquals(LOGO, px(ctx, 367, 32));
        assertEquals(LOGO, px(ctx, 486, 151));
        assertNotEquals(LOGO, px(ctx, 366, 32));
        assertNotEquals(LOGO, px(ctx, 486, 152));
        ctx = frame(open(400, 348), 0, 0);
        assertEquals(LOGO, px(ctx, 142, 6));
        assertEquals(LOGO, px(ctx, 257, 121));
        assertNotEquals(LOGO, px(ctx, 142, 5));
        assertNotEquals(LOGO, px(ctx, 258, 121));
    }

    @Test
    void vanillaLogoNeverPaints() {
        class_332 ctx = new class_332(854, 480);
        new class_8020().method_48209(ctx, 854, 1.0f);
        new class_8020().method_48210(ctx, 854, 1.0f, 30);
        assertEquals(0, px(ctx, 427, 50));
    }

    @Test
    void widgetsNarrateTheirCurrentLabel() {
        class_442 title = open(854, 480);
        frame(title, 0, 0);
        class_6382 builder = new class_6382();
        widget(title, DiscordButtonWidget.class).method_47399(builder);
        widget(title, ServerButtonWidget.class).method_47399(builder);
        assertEquals(List.of("ᴊᴏɪɴ ᴏᴜʀ ᴅɪꜱᴄᴏʀᴅ", "ᴘʟᴀʏ ᴏɴ ᴇxᴀᴍᴘʟᴇ ꜱᴇʀᴠᴇʀ"),
                builder.texts.stream().map(class_2561::getString).toList());
    }

    @Test
    void smallCapsRules() {
        assertEquals("ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘqʀꜱᴛᴜᴠᴡxʏᴢᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘqʀꜱᴛᴜᴠᴡxʏᴢ",
                SmallCaps.convert("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        assertEquals("ᴏᴘᴛɪᴏɴꜱ... 09 @[`{é", SmallCaps.convert("Options... 09 @[`{é"));
        assertEquals("qᴜɪᴛ ɢᴀᴍᴇ", SmallCaps.convert(SmallCaps.convert("Quit Game")));
    }
}
