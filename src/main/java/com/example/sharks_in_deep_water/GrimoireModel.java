/*
 * Points GeckoLib at fixed geometry, texture and animation files for the grimoire under the
 * sharks_in_deep_water namespace.
 */
package com.example.sharks_in_deep_water;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GrimoireModel extends GeoModel<GrimoireItem> {
    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath("sharks_in_deep_water", "geo/grimoire.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("sharks_in_deep_water", "textures/item/grimoire.png");
    private static final ResourceLocation ANIMATION = ResourceLocation.fromNamespaceAndPath("sharks_in_deep_water", "animations/grimoire.animation.json");

    /**
     * Each getter ignores the animatable argument, so every grimoire stack gets the same model,
     * texture and animations.
     */
    @Override
    public ResourceLocation getModelResource(GrimoireItem animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(GrimoireItem animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(GrimoireItem animatable) {
        return ANIMATION;
    }
}
