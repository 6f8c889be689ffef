// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Minecraft {
	private static Minecraft instance;
	public final Queue<Runnable> inbox = new ConcurrentLinkedQueue<>();
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public final Map<ModelLayerLocation, LayerDefinition> layerDefinitions = new HashMap<>();
	public final List<ItemLike> ingredientsTab = new ArrayList<>();
	public final GameRenderer f_91063_ = new GameRenderer();
	public final ParticleEngine f_91061_ = new ParticleEngine();
	public final Font f_91062_ = new Font();
	private final Window window = new Window();
	private final MinecraftServer server;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;

	public Minecraft(MinecraftServer server) {
		instance = this;
		this.server = server;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.post(new RegisterKeyMappingsEvent(keyMappings));
		modBus.post(new RegisterParticleProvidersEvent(f_91061_));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layerDefinitions));
		modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256968_, ingredientsTab));
	}

	public static Minecraft m_91087_() { return instance; }
	public Window m_91268_() { return window; }

	/**
	 * login, toClient, toServer and mirrorServerPlayer have no counterpart in Minecraft; they
	 * stand in for networking by passing tasks between this client's inbox and the server's.
	 */
	public void login(String name) {
		m_91152_(null);
		f_91073_ = new ClientLevel();
		f_91074_ = new LocalPlayer(f_91073_, name);
		f_91073_.m_7967_(f_91074_);
	}

	public void toClient(ServerPlayer player, Runnable task) {
		// A task is queued only when the player belongs to this server and has the logged-in
		// client player's name; any other task is dropped without notice.
		if (f_91074_ != null && player.f_8924_ == server && player.m_7755_().getString().equals(f_91074_.m_7755_().getString()))
			inbox.add(task);
	}

	public void toServer(Consumer<ServerPlayer> task) {
		String name = f_91074_.m_7755_().getString();
		server.inbox.add(() -> task.accept(server.m_6846_().m_11255_(name)));
	}

	/**
	 * Passing null only closes here; Minecraft's setScreen calls removed on the old screen and
	 * opens the title or death screen in place of null.
	 */
	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			Main.print("screen", "closed");
		f_91080_ = screen;
		if (screen != null) {
			Main.print("screen", "opened " + screen.m_96636_().getString());
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
		}
	}

	public void mirrorServerPlayer() {
		// Copies inventory and game type from the server player of the same name, where Minecraft
		// would receive them in packets.
		ServerPlayer mirrored = server.m_6846_().m_11255_(f_91074_.m_7755_().getString());
		if (mirrored != null) {
			f_91074_.m_150109_().m_36006_(mirrored.m_150109_());
			f_91074_.gameType = mirrored.f_8941_.m_9290_();
		}
	}

	public void m_91398_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		// Queued tasks run once each, in queue order, between the START and END tick events.
		for (Runnable task; (task = inbox.poll()) != null;)
			task.run();
		mirrorServerPlayer();
		f_91073_.tick();
		f_91061_.m_107388_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
