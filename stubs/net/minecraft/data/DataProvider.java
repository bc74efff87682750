// Minecraft stand-in.
package net.minecraft.data;
import java.io.*;
import java.nio.file.*;
import com.google.gson.*;
public interface DataProvider {
	void run() throws IOException;
	static void saveStable(String json, Path path) {
		try {
			Files.createDirectories(path.getParent());
			// Keeps key order; Minecraft's writer sorts keys.
			Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json)) + "\n");
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
