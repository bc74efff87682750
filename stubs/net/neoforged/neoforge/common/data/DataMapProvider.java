// NeoForge stand-in.
package net.neoforged.neoforge.common.data;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
public abstract class DataMapProvider implements DataProvider {
	/**
	 * Both arguments are ignored in this stub.
	 */
	protected DataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {}
	protected abstract void gather();
	public void run() { gather(); }
}
