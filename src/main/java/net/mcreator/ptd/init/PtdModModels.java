/*
 * Registers the layer definition of the circle model at client startup, so that renderers can bake
 * it from its layer location.
 */
package net.mcreator.ptd.init;

import net.mcreator.ptd.client.model.ModelCircle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

//This class registrers models
//Events are used
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class PtdModModels {
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The model's shape comes from createBodyLayer, which the game calls lazily when layers
        // are baked.
        event.registerLayerDefinition(ModelCircle.LAYER_LOCATION, ModelCircle::createBodyLayer);
    }
}
