// Minecraft stand-in.
package net.minecraft.data;
import java.io.*;
import java.nio.file.*;
import java.util.*;
public class DataGenerator {
	PackOutput packOutput;
	List<DataProvider> providers = new ArrayList<>();
	public DataGenerator(Path outputFolder) { packOutput = new PackOutput(outputFolder); }
	public PackOutput getPackOutput() { return packOutput; }
	public <T extends DataProvider> T addProvider(boolean run, T provider) { if (run) providers.add(provider); return provider; }
	/**
	 * Runs providers one by one without Minecraft's output cache.
	 */
	public void run() throws IOException { for (DataProvider provider : providers) provider.run(); }
}
