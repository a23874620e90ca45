// GeckoLib stand-in.
package software.bernie.geckolib.animatable;

import net.minecraft.world.item.ItemStack;

public interface GeoItem extends SingletonGeoAnimatable {
    java.util.Map<ItemStack, Long> IDS = new java.util.HashMap<>();
    /**
     * Ids follow map size here; GeckoLib stores them on the stack.
     */
    static long getId(ItemStack stack) { return IDS.computeIfAbsent(stack, s -> (long) IDS.size()); }
}
