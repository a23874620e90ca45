/*
 * Renders the grimoire item and triggers its open animation when a stack enters the local player's
 * hand and its close animation when it leaves. It remembers the last held state for each GeckoLib
 * stack ID, so a change triggers one animation rather than one per frame. It then passes drawing
 * to GeckoLib's item renderer.
 */
package com.example.sharks_in_deep_water;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class GrimoireRenderer extends GeoItemRenderer<GrimoireItem> {
    private final Map<Long, Boolean> heldStates = new HashMap<>();

    public GrimoireRenderer() {
        super(new GrimoireModel());
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext transformType, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        Minecraft mc = Minecraft.getInstance();
        boolean held = false;
        if (mc.player != null) {
            // Reference comparison: only the exact ItemStack object in a hand counts as held, not
            // an equal copy.
            held = mc.player.getMainHandItem() == stack || mc.player.getOffhandItem() == stack;
        }

        // GeckoLib's persistent ID for this stack
        long id = GeoItem.getId(stack);

        Boolean prevHeld = heldStates.get(id);
        
        // Trigger animation if state changed OR if we haven't seen this stack before
        if (prevHeld == null || held != prevHeld) {
            heldStates.put(id, held);
            // With no player the new state is still stored but nothing is triggered, so that
            // change never produces an animation.
            if (mc.player != null) {
                SingletonGeoAnimatable item = (SingletonGeoAnimatable) stack.getItem();
                if (held) {
                    // Pass the persistent ID here to match GeckoLib's internal cache
                    item.triggerAnim(mc.player, id, "grimoire_controller", "open");
                } else {
                    item.triggerAnim(mc.player, id, "grimoire_controller", "close");
                }
            }
        }

        super.renderByItem(stack, transformType, poseStack, bufferSource, packedLight, packedOverlay);
    }

    @Override
    public RenderType getRenderType(GrimoireItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Cutout drops transparent texels, and no culling means both sides of thin faces are
        // drawn.
        return RenderType.entityCutoutNoCull(texture);
    }
}
