// Stand-in for Minecraft 1.21.1's FormattedCharSequence.
package net.minecraft.util;

@FunctionalInterface
public interface FormattedCharSequence {
	String getString();
}
