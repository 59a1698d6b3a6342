/*
 * Injects at the head of method_58744 in class_338, so it sees the visible list before that method
 * changes it. Every visible line not yet in visibleTextMap is mapped to the text of the class_303
 * being added, which onMiddleClick later looks up.
 */
package Dalrotix.middleclicktoopen.client.mixin;

import Dalrotix.middleclicktoopen.client.MiddleclicktoopenClient;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_303;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_338.class)
public class ChatHudMixin {
    @Inject(method = "method_58744(Lnet/minecraft/class_303;)V", at = @At("HEAD"))
    private void onAddMessage(class_303 line, CallbackInfo ci) {
        // 未登録の Visible に元のText を紐付け
        List<class_303.class_7590> vis = ((ChatHudAccessor) (Object) this).getVisibleMessages();
        for (var v : vis) {
            // Already-mapped lines keep their first text.
            if (!MiddleclicktoopenClient.visibleTextMap.containsKey(v)) {
                MiddleclicktoopenClient.visibleTextMap.put(v, line.comp_893());
            }
        }
    }
}
