/*
 * Opens http and https links in chat on a middle click. A tick callback polls the button through
 * GLFW and, on a press edge, onMiddleClick maps the cursor to a visible chat line and then to a
 * text component by summing rendered widths. Each line's text comes from visibleTextMap, a weak
 * map that ChatHudMixin fills and this class reads.
 */
package Dalrotix.middleclicktoopen.client;

import Dalrotix.middleclicktoopen.client.mixin.ChatHudAccessor;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_156;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_303;
import net.minecraft.class_310;
import net.minecraft.class_338;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class MiddleclicktoopenClient implements ClientModInitializer {

    // マップでchat lineのVisible → 元のText を保持
    public static final Map<class_303.class_7590, class_2561> visibleTextMap = new WeakHashMap<>();

    /**
     * Button state from the previous tick, so a held button triggers onMiddleClick only once per
     * press.
     */
    private boolean wasMiddlePressed = false;

    @Override
    public void onInitializeClient() {
        System.out.println("[MCTO] Client mod initialized!");

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            boolean isPressed = GLFW.glfwGetMouseButton(client.method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_MIDDLE) == GLFW.GLFW_PRESS;
            // Acts only on the released-to-pressed transition seen between two end-of-tick polls.
            if (isPressed && !wasMiddlePressed) {
                System.out.println("[MCTO] Middle click detected!");
                onMiddleClick(client);
            }
            wasMiddlePressed = isPressed;
        });
    }

    private void onMiddleClick(class_310 client) {
        // マウスのスケール補正付き取得
        double mouseX = client.field_1729.method_1603() * client.method_22683().method_4486() / client.method_22683().method_4480();
        double mouseY = client.field_1729.method_1604() * client.method_22683().method_4502() / client.method_22683().method_4507();
        System.out.println("[MCTO] Mouse position: X=" + mouseX + " Y=" + mouseY);

        class_338 chatHud = client.field_1705.method_1743();
        List<class_303.class_7590> lines = ((ChatHudAccessor) chatHud).getVisibleMessages();
        System.out.println("[MCTO] Visible chat lines: " + lines.size());
        // Drops the first getScrolledLines entries, so index 0 is the line the loop places at
        // bottom.
        lines = lines.subList(((ChatHudAccessor) chatHud).getScrolledLines(), lines.size());

        int lineHeight = client.field_1772.field_2000;
        int bottom = client.method_22683().method_4502() - 40;

        boolean hit = false;
        for (int i = 0; i < lines.size(); i++) {
            int y = bottom - i * lineHeight;
            if (mouseY < y - lineHeight || mouseY > y) continue;
            System.out.println("[MCTO] Hovering chat line: " + i);

            // Null when ChatHudMixin never recorded this line object.
            class_2561 text = visibleTextMap.get(lines.get(i));
            if (text == null) {
                System.out.println("[MCTO] No original Text stored for this line");
                continue;
            }

            int x = 4;
            // Walks components left to right from x = 4, advancing x by each width until one spans
            // mouseX.
            for (class_2561 component : text.method_36136(text.method_10866())) {
                int w = client.field_1772.method_27525(component);
                if (mouseX < x || mouseX > x + w) {
                    x += w;
                    continue;
                }
                System.out.println("[MCTO] Mouse over component: \"" + component.getString() + "\"");

                class_2583 style = component.method_10866();
                // Returning here ends the whole search at the first component under the cursor.
                if (style == null) { 
                    System.out.println("[MCTO] Component has no style.");
                    return; 
                }
                class_2558 ev = style.method_10970();
                if (ev == null) { 
                    System.out.println("[MCTO] Component has no ClickEvent.");
                    return;
                 }

                System.out.println("[MCTO] Found ClickEvent: " + ev.method_10845());

                // Other click actions fall through to x += w, and the scan moves on to the next
                // component.
                if (ev.method_10845() == class_2558.class_2559.field_11749
                        && ev instanceof class_2558.class_10608 open) {

                    System.out.println("[MCTO] URL detected: " + open.comp_3505());

                    String url = open.comp_3505().toString();
                    if (!isWebLink(url)) {
                        System.out.println("[MCTO] Unsupported URL scheme, not opening.");
                        return;
                    }

                    System.out.println("[MCTO] Attempting to open URL...");
                    class_156.method_668().method_670(url);
                    // hit then breaks both the component loop and the line loop.
                    hit = true;
                    break;
                }
                x += w;
            }
            if (hit) break;
        }

        if (!hit) {
            System.out.println("[MCTO] No clickable component under cursor.");
        }
    }

    private static boolean isWebLink(String url) {
        try {
            String scheme = new URI(url).getScheme();
            if (scheme == null) return false;
            scheme = scheme.toLowerCase(Locale.ROOT);
            return scheme.equals("http") || scheme.equals("https");
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
