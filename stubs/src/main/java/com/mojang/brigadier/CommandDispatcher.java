// Stand-in for Brigadier.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.merge(command.getLiteral(), command, (old, added) -> { old.getArguments().addAll(added.getArguments()); return old; });
	}

	/**
	 * Splits input on spaces, takes the first child that matches and stores each argument as its
	 * raw word, unlike Brigadier, which parses arguments through their argument types.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		String[] words = input.trim().split(" +");
		ArgumentBuilder<S, ?> node = roots.get(words[0]);
		if (node != null && !node.getRequirement().test(source))
			node = null;
		Map<String, Object> arguments = new HashMap<>();
		for (int i = 1; node != null && i < words.length; i++) {
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> child : node.getArguments())
				if (child.getRequirement().test(source) && (child instanceof RequiredArgumentBuilder || ((LiteralArgumentBuilder<S>) child).getLiteral().equals(words[i])))
					next = next != null ? next : child;
			if (next instanceof RequiredArgumentBuilder<?, ?> argument)
				arguments.put(argument.getName(), words[i]);
			node = next;
		}
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
