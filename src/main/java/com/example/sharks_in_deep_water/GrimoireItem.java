/*
 * Defines an item that GeckoLib animates, where the open and close animations play only when
 * something triggers them. initializeClient gives the client one GrimoireRenderer, which decides
 * when to trigger them. The instance cache holds the per-stack animation state that GeckoLib looks
 * up by stack ID.
 */
package com.example.sharks_in_deep_water;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GrimoireItem extends Item implements GeoItem {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public GrimoireItem(Properties properties) {
        super(properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // One renderer object is created here and returned on every call, so all stacks of this
        // item share it and it keeps its per-stack state keyed by stack ID.
        consumer.accept(new IClientItemExtensions() {
            private final BlockEntityWithoutLevelRenderer renderer = new GrimoireRenderer();

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The state handler always returns STOP, so nothing plays by itself; triggerAnim calls
        // naming "open" or "close" start a clip, and thenPlayAndHold keeps its last frame so the
        // book stays open or shut.
        controllers.add(new AnimationController<>(this, "grimoire_controller", 0, state -> PlayState.STOP)
                .triggerableAnim("open", RawAnimation.begin().thenPlayAndHold("animation.grimoire.0pening"))
                .triggerableAnim("close", RawAnimation.begin().thenPlayAndHold("animation.grimoire.closing")));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
