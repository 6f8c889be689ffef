// Stand-in for Minecraft 1.20.1's client main: the launcher that plays the host (server, one client, player Dev) for ptd, reading verbs from stdin.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static final String NAME = "Dev";
	public static final List<String> LOG = new ArrayList<>();
	private static boolean loaded;
	private static MinecraftServer server;
	private static Minecraft client;

	/**
	 * Unlike Minecraft's Main, which parses launch options and opens the game window, arguments
	 * are ignored; a runtime failure on one line is printed and reading goes on.
	 */
	public static void main(String[] args) throws Exception {
		boot();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			try {
				if (!line.isBlank())
					run(line.trim());
			} catch (RuntimeException e) {
				print("launcher", "failed: " + e);
			}
	}

	/**
	 * Mods load only on the first call, but each call clears the log, builds a fresh server and
	 * client, makes the player operator level 4 and logs in.
	 */
	public static MinecraftServer boot() throws Exception {
		if (!loaded)
			ModLoader.loadMods();
		loaded = true;
		LOG.clear();
		server = new MinecraftServer();
		client = new Minecraft(server);
		server.m_6846_().ops.put(NAME, 4);
		login();
		return server;
	}

	public static ServerPlayer player() { return server.m_6846_().m_11255_(NAME); }

	public static void print(String kind, String text) {
		String line = "[" + kind + "] " + text.replaceAll("\u00A7.", "");
		LOG.add(line);
		System.out.println(line);
	}

	private static void login() {
		client.login(NAME);
		server.m_6846_().placeNewPlayer(NAME);
	}

	public static void tick() {
		server.m_5705_();
		client.m_91398_();
	}

	public static void run(String line) {
		String[] words = line.split(" +");
		ServerPlayer player = player();
		ServerLevel level = server.m_129783_();
		Screen screen = client.f_91080_;
		switch (line.startsWith("/") ? "/" : words[0]) {
			case "/" -> server.m_129892_().m_230957_(player.m_20203_(), line);
			case "give" -> ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(item(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
			case "use" -> {
				Item item = item(words[1]);
				player.m_150109_().f_35977_ = player.m_150109_().f_35974_.indexOf(player.m_150109_().f_35974_.stream().filter(held -> held.m_41720_() == item).findFirst().orElse(null));
				if (player.m_150109_().f_35977_ < 0)
					print("launcher", "no " + words[1] + " to use");
				else
					item.m_7203_(level, player, InteractionHand.MAIN_HAND);
			}
			case "drink" -> {
				Potion potion = ForgeRegistries.POTIONS.getValue(new ResourceLocation(words[1]));
				potion.m_43488_().forEach(effect -> player.m_7292_(new MobEffectInstance(effect)));
			}
			case "key" -> {
				int key = words[1].equalsIgnoreCase("ESC") ? 256 : Character.toUpperCase(words[1].charAt(0));
				if (screen != null)
					screen.m_7933_(key, 0, 0);
				else
					client.keyMappings.stream().filter(mapping -> mapping.m_90832_(key, 0)).forEach(mapping -> {
						mapping.m_7249_(true);
						mapping.m_7249_(false);
					});
			}
			case "click" -> {
				if (screen == null)
					print("launcher", "no screen is open");
				else
					screen.f_169369_.get(Integer.parseInt(words[1])).m_5691_();
			}
			case "spawn" -> {
				Entity entity = words[1].equals("player") ? new ServerPlayer(server, level, "Guest") : EntityType.f_20492_.m_20615_(level);
				entity.m_6034_(player.m_20185_() + Double.parseDouble(words[2]), player.m_20186_(), player.m_20189_() + Double.parseDouble(words[3]));
				level.m_7967_(entity);
			}
			case "wait" -> {
				for (int i = Integer.parseInt(words[1]); i > 0; i--)
					tick();
			}
			case "relog" -> {
				server.m_6846_().m_11286_(player);
				login();
			}
			case "die" -> {
				player.m_21153_(0);
				server.m_6846_().m_11236_(player, false);
			}
			case "op" -> server.m_6846_().ops.put(NAME, Integer.parseInt(words[1]));
			case "status" -> {
				print("status", "gamemode " + player.f_8941_.m_9290_().m_46405_() + ", health " + player.m_21223_());
				print("status", "mayfly " + player.m_150110_().f_35936_ + ", invulnerable " + player.m_150110_().f_35934_);
				print("status", "effects " + player.f_20945_.keySet().stream().map(effect -> String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(effect))).collect(Collectors.joining(" ")));
				print("status", "inventory " + player.m_150109_().f_35974_.stream().map(held -> ForgeRegistries.ITEMS.getKey(held.m_41720_()) + " x" + held.m_41613_()).collect(Collectors.joining(" ")));
				print("status", "post effect " + (client.f_91063_.m_109149_() == null ? "none" : client.f_91063_.m_109149_().m_110022_()));
				Map<String, Long> counts = level.entities.stream().collect(Collectors.groupingBy(entity -> entity.m_6095_().toString(), TreeMap::new, Collectors.counting()));
				print("world", counts + ", fire " + level.blocks.values().stream().filter(state -> state.m_60734_() == Blocks.f_50083_).count());
			}
			case "look" -> {
				GuiGraphics hud = new GuiGraphics();
				MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(client.m_91268_(), hud));
				hud.drawn.forEach(drawn -> print("hud", drawn));
				GuiGraphics world = new GuiGraphics();
				client.f_91061_.m_107336_(world);
				world.drawn.stream().collect(Collectors.groupingBy(drawn -> drawn, TreeMap::new, Collectors.counting())).forEach((drawn, count) -> print("particle", drawn + " x" + count));
				if (screen != null) {
					GuiGraphics graphics = new GuiGraphics();
					screen.m_88315_(graphics, 0, 0, 0);
					graphics.drawn.forEach(drawn -> print("screen", drawn));
					for (int i = 0; i < screen.f_169369_.size(); i++)
						print("screen", "button " + i + " \"" + screen.f_169369_.get(i).m_6035_().getString() + "\"");
				}
			}
			default -> print("launcher", "unknown verb: " + words[0]);
		}
		// Server and client tasks are drained until both inboxes stay empty, since one task may
		// queue another; the client then copies the server player's state.
		while (!server.inbox.isEmpty() || !client.inbox.isEmpty())
			for (Runnable task; (task = server.inbox.poll()) != null || (task = client.inbox.poll()) != null;)
				task.run();
		client.mirrorServerPlayer();
	}

	private static Item item(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)); }
}
