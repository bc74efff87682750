// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import com.google.gson.Gson;
import net.minecraft.util.FormattedCharSequence;

public class Component {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private String key;
	private Object[] args;
	private Component(String key, Object[] args) { this.key = key; this.args = args; }
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	public static Component literal(String text) { return new Component(null, new Object[] {text}); }
	@SuppressWarnings("unchecked")
	public static void loadLanguage(String namespace) {
		var in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
		if (in != null) LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
	}
	public String getString() {
		if (key == null) return (String) args[0];
		Object[] resolved = Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray();
		return String.format(LANGUAGE.getOrDefault(key, key), resolved);
	}
	public FormattedCharSequence getVisualOrderText() { return this::getString; }
}
