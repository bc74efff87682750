// Stand-in for NeoForge 21.1's DataMapProvider; no data-map builders are stood in, so it writes nothing.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;

public abstract class DataMapProvider implements DataProvider {
    protected DataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {}

    protected abstract void gather();

    @Override public void run() { gather(); }
}
