// Stand-in for Brigadier (Minecraft 1.20.1): holds only what ptd calls.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
