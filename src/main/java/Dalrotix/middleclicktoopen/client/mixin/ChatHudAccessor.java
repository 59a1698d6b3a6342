/*
 * Mixin accessor onto class_338: casting a class_338 instance to this interface reads its
 * field_2064 list and field_2066 count, as onMiddleClick and ChatHudMixin do.
 */
package Dalrotix.middleclicktoopen.client.mixin;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_303;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_338.class)
public interface ChatHudAccessor {
    @Accessor("field_2064")
    List<class_303.class_7590> getVisibleMessages();
    @Accessor("field_2066")
    int getScrolledLines();
}
