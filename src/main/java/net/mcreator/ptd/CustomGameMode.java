/*
 * Names the standard game modes plus an extra DIVINE mode.
 */
package net.mcreator.ptd;

public enum CustomGameMode {
    SURVIVAL,
    CREATIVE,
    ADVENTURE,
    SPECTATOR,
    DIVINE
}
