/*
 * Empty procedure: execute takes no arguments and does nothing at all.
 */
package net.mcreator.ptd.procedures;

public class PhilosopherStoneItemInInventoryTickProcedure {
	public static void execute() {
	}
}
