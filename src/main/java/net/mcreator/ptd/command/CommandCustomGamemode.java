/*
 * Adds a player-run "gamemode" command that takes one string argument and applies either a custom
 * mode or a vanilla mode to the calling player. The argument is first tried as a CustomGameMode
 * constant, and only if that fails is it matched against the four vanilla mode names. Both paths
 * go through CustomGameModeUtil, so a vanilla mode also clears any custom mode. An unmatched name
 * sends a failure message and returns 0.
 */
package net.mcreator.ptd.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.ptd.CustomGameMode;
import net.mcreator.ptd.util.CustomGameModeUtil;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

public class CommandCustomGamemode {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Brigadier merges nodes that share a name, so this "mode" string argument is added beside
        // any existing children of a "gamemode" root rather than replacing that root.
        dispatcher.register(Commands.m_82127_("gamemode")
                .then(Commands.m_82129_("mode", StringArgumentType.string())
                        .executes(CommandCustomGamemode::executeGamemode)));
    }

    private static int executeGamemode(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        String modeName = StringArgumentType.getString(context, "mode");
        ServerPlayer player = context.getSource().m_81375_();

        // With no player on the source nothing is changed, and the command still returns 1.
        if (player != null) {
            try {
                // Try to parse as custom mode
                CustomGameMode customGameMode = CustomGameMode.valueOf(modeName.toUpperCase());
                CustomGameModeUtil.setCustomGameMode(player, customGameMode);
            } catch (IllegalArgumentException e) {
                // If not a custom mode, try to set it as a regular game mode
                GameType gameType = getGameTypeByName(modeName);
                if (gameType != null) {
                    player.m_143403_(gameType); // Use the vanilla setGameMode method
                    CustomGameModeUtil.setCustomGameMode(player, null); // Clear any custom mode
                } else {
                    // Reached only when the name matches neither a custom constant nor one of the
                    // four vanilla names; returning 0 reports the command as having failed.
                    context.getSource().m_81352_(Component.m_237113_("Unknown game mode: " + modeName));
                    return 0;
                }
            }
        }

        return 1;
    }

    private static GameType getGameTypeByName(String name) {
        // The lookup ignores case, so "Creative" maps to CREATIVE. Any other text gives null,
        // which the caller treats as unknown.
        switch (name.toLowerCase()) {
            case "survival":
                return GameType.SURVIVAL;
            case "creative":
                return GameType.CREATIVE;
            case "adventure":
                return GameType.ADVENTURE;
            case "spectator":
                return GameType.SPECTATOR;
            default:
                return null;
        }
    }
}
