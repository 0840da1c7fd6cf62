/*
 * Runs once on the client at mod start-up and assigns the creaking eye block to a specific render
 * layer, so its model is drawn through that layer.
 */
package net.cyberia.noodlemancy;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.cyberia.noodlemancy.registry.NMBlocks;

@Environment(EnvType.CLIENT)
public class NoodlemancyClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		BlockRenderLayerMap.INSTANCE.putBlock(NMBlocks.CREAKING_EYE, class_1921.method_23581());
	}
}
