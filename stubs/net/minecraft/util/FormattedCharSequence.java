// Stand-in for Minecraft's FormattedCharSequence.
package net.minecraft.util;

@FunctionalInterface
public interface FormattedCharSequence {
	String getString();
}
