// Minecraft stand-in.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.util.*;
public record Component(String key, Object[] args) {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	/**
	 * Formats with String.format, so specifiers other than %s can throw here, unlike Minecraft,
	 * which handles only %s, %n$s and %%.
	 */
	public String getString() { return String.format(LANGUAGE.getOrDefault(key, key), Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray()); }
	public FormattedCharSequence getVisualOrderText() { return this::getString; }
}
