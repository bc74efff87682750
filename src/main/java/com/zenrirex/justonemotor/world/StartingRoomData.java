/*
 * Holds a per-level flag that tells whether the starting room has already been built, stored under
 * the key "generated"; a missing key reads as false. markGenerated marks the data dirty, so the
 * change is written out on the next save.
 */
package com.zenrirex.justonemotor.world;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * スタート部屋が生成済みかどうかを保持するためのsaved data
 */
public class StartingRoomData extends SavedData {
    private boolean generated;

    public StartingRoomData() {
        this.generated = false;
    }

    public StartingRoomData(CompoundTag nbt, HolderLookup.Provider registries) {
        this.generated = nbt.getBoolean("generated");
    }

    public static StartingRoomData create() {
        return new StartingRoomData();
    }

    public static StartingRoomData load(CompoundTag nbt, HolderLookup.Provider registries) {
        return new StartingRoomData(nbt, registries);
    }

    public boolean isGenerated() {
        return generated;
    }

    public void markGenerated() {
        this.generated = true;
        setDirty();
    }

    /**
     * Writes the same key that the loading constructor reads.
     */
    public CompoundTag save(CompoundTag nbt, HolderLookup.Provider registries) {
        nbt.putBoolean("generated", generated);
        return nbt;
    }
}
