// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	private final String name;

	/**
	 * The type is dropped, while Brigadier keeps it for parsing.
	 */
	private RequiredArgumentBuilder(String name, ArgumentType<T> type) { this.name = name; }
	public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) { return new RequiredArgumentBuilder<>(name, type); }
	protected RequiredArgumentBuilder<S, T> getThis() { return this; }
	public String getName() { return name; }
}
