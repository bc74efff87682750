// Stand-in for Minecraft 1.21.1's FormattedCharSequence: the text of one line.
package net.minecraft.util;

@FunctionalInterface
public interface FormattedCharSequence {
    String getString();
}
