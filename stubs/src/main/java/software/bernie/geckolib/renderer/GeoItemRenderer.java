// GeckoLib stand-in: checks the files, draws nothing.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends GeoItem> extends net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer {
    private final GeoModel<T> model;
    public GeoItemRenderer(GeoModel<T> model) { this.model = model; }

    @Override
    @SuppressWarnings("unchecked")
    public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        T item = (T) stack.getItem();
        // This stub reads the asset files from the classpath on every render, whereas GeckoLib
        // loads and bakes them once through the resource manager on resource reload.
        read(model.getModelResource(item));
        var texture = model.getTextureResource(item);
        read(texture);
        String animations = read(model.getAnimationResource(item));
        for (var controller : item.getAnimatableInstanceCache().getManagerForId(GeoItem.getId(stack)).values()) {
            var triggered = controller.getTriggeredAnimation();
            if (triggered != null && !animations.contains('"' + triggered.animationName + '"')) throw new IllegalStateException(triggered.animationName);
        }
        bufferSource.getBuffer(getRenderType(item, texture, bufferSource, 0));
    }

    public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.entityCutoutNoCull(texture);
    }

    private static String read(ResourceLocation location) {
        var in = GeoItemRenderer.class.getResourceAsStream("/assets/" + location.namespace() + "/" + location.path());
        if (in == null) throw new IllegalStateException("Missing " + location);
        return new java.util.Scanner(in).useDelimiter("\\A").next();
    }
}
