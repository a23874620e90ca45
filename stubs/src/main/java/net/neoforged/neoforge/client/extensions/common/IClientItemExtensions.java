// NeoForge stand-in.
package net.neoforged.neoforge.client.extensions.common;

public interface IClientItemExtensions {
    /**
     * Abstract here; NeoForge's default returns Minecraft's built-in renderer.
     */
    net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer getCustomRenderer();
}
