/*
 * Runs a two-slot compressor that consumes one input item every ITEM_PROCESS_TICKS ticks and,
 * after the configured number of items, emits one recipe output in a single step. The input slot's
 * handler locks the machine to the first item that has a hyper compressor recipe. tick() then
 * branches on the input slot: a filled slot advances processTicks and progress, while an empty one
 * counts emptyTicks and, after a grace period, drains progress until the lock clears. A
 * ContainerData view feeds these counters to the menu, loading clamps them, and inventory changes
 * push block updates so clients see the stacks and the lock.
 */
package com.zenrirex.justonemotor.block.entity;

import com.zenrirex.justonemotor.Config;
import com.zenrirex.justonemotor.recipe.HyperCompressorRecipe;
import com.zenrirex.justonemotor.recipe.HyperCompressorRecipeInput;
import com.zenrirex.justonemotor.recipe.ModRecipes;
import com.zenrirex.justonemotor.screen.custom.HyperCompressorMenu;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.joml.Vector3f;

public class HyperCompressorBlockEntity extends BlockEntity implements MenuProvider {
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;
    /**
     * Ticks spent on each single input item; with a required count of 4, a full batch takes at
     * least 4 × 100 = 400 ticks of uninterrupted input.
     */
    public static final int ITEM_PROCESS_TICKS = 100;
    /**
     * Number of ticks an empty input slot is tolerated before progress starts to decay.
     */
    public static final int EMPTY_GRACE_TICKS = 100;
    /**
     * Once the grace period has passed, one progress point is lost every this many ticks.
     */
    public static final int EMPTY_DECAY_TICKS = 20;

    /**
     * Config 값을 직접 가져오는 일원화된 메소드입니다.
     */
    public static int getRequiredItems() {
        // Read on every call, so progress checks, the menu value and load clamping all follow a
        // changed config value.
        return Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.get();
    }

    /**
     * Slot 0 is input and slot 1 is output. The menu uses this handler directly, while
     * automationHandler wraps it to allow only one direction per slot.
     */
    public final ItemStackHandler itemHandler = new ItemStackHandler(2) {
        @Override
        protected void onContentsChanged(int slot) {
            // 입력 슬롯에 아이템이 들어오고 락된 입력이 없으면 자동으로 락
            if (slot == INPUT_SLOT && !getStackInSlot(INPUT_SLOT).isEmpty() && lockedInput.isEmpty()) {
                // 서버 사이드에서만 레시피 체크 수행
                if (level != null && !level.isClientSide()) {
                    ItemStack stack = getStackInSlot(INPUT_SLOT);
                    if (getRecipeFor(stack).isPresent()) {
                        // The lock keeps only the item type, as a fresh count-1 stack without the
                        // original stack's components, so later matching compares items alone.
                        lockedInput = new ItemStack(stack.getItem());
                    }
                }
            }
            setChanged();
            // 클라이언트 동기화를 위해 블록 업데이트 전송
            if (level != null && !level.isClientSide()) {
                // Every inventory change lands here, including extractItem and setStackInSlot
                // calls made by tick(). It re-sends the block so the client copy of the slots and
                // the lock, built from getUpdateTag, stays current.
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), Block.UPDATE_ALL);
            }
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            if (slot == OUTPUT_SLOT) return false; // 출력 전용
            if (stack.isEmpty()) return false;

            // 락된 입력이 있으면 그것만 허용 (아이템 존재 여부와 상관없이 락 우선)
            if (!lockedInput.isEmpty()) {
                // Once locked, only that item is accepted, even after the slot empties. The lock
                // lifts only when tick logic clears it or resetTask runs.
                return stack.getItem() == lockedInput.getItem();
            }

            // 서버 사이드에서만 레시피가 있는 아이템인지 확인
            if (level != null && !level.isClientSide()) {
                return getRecipeFor(stack).isPresent();
            }

            // GUI나 클라이언트에서 호출될 경우 일단 유효하다고 간주
            return true;
        }
    };

    /**
     * Four ints for the menu: 0 progress, 1 required items, 2 emptyTicks, 3 processTicks.
     */
    protected final ContainerData data;
    private int progress = 0;
    private int processTicks = 0;
    private int emptyTicks = 0;
    private ItemStack lockedInput = ItemStack.EMPTY;

    public HyperCompressorBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.HYPER_COMPRESSOR_BE.get(), pos, blockState);
        this.data = new ContainerData() {
            @Override
            public int get(int index) {
                return switch (index) {
                    case 0 -> progress;
                    case 1 -> getRequiredItems(); // 일원화된 값 사용
                    case 2 -> emptyTicks;
                    case 3 -> processTicks;
                    default -> 0;
                };
            }

            @Override
            public void set(int index, int value) {
                // Index 1 has no case because the required count comes from config, so writes to
                // it are ignored.
                switch (index) {
                    case 0 -> progress = value;
                    case 2 -> emptyTicks = value;
                    case 3 -> processTicks = value;
                }
            }

            @Override
            public int getCount() {
                return 4;
            }
        };
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.justonemotor.hyper_compressor");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new HyperCompressorMenu(containerId, inventory, this, this.data);
    }

    public ItemStack getLockedInput() {
        // Returns a copy so callers cannot alter the lock through the returned stack.
        return lockedInput.copy();
    }

    public boolean hasLockedInput() {
        return !lockedInput.isEmpty();
    }

    public boolean isInputEmpty() {
        return itemHandler.getStackInSlot(INPUT_SLOT).isEmpty();
    }

    public int getProgress() {
        return progress;
    }

    public int getEmptyTicks() {
        return emptyTicks;
    }

    public int getProcessTicks() {
        return processTicks;
    }

    public void drops() {
        // Copies both slots into a temporary container so Containers.dropContents can scatter them
        // at this block's position; the handler's own slots are left as they are.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.setItem(i, itemHandler.getStackInSlot(i));
        }
        Containers.dropContents(this.level, this.worldPosition, inventory);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        tag.put("inventory", itemHandler.serializeNBT(registries));
        tag.putInt("hyper_compressor.progress", progress);
        tag.putInt("hyper_compressor.process_ticks", processTicks);
        tag.putInt("hyper_compressor.empty_ticks", emptyTicks);

        // The lock is stored as the item's registry id, and only when a lock is set;
        // loadAdditional treats a missing key as no lock.
        if (!lockedInput.isEmpty()) {
            tag.putString("hyper_compressor.locked_input", BuiltInRegistries.ITEM.getKey(lockedInput.getItem()).toString());
        }
        super.saveAdditional(tag, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        itemHandler.deserializeNBT(registries, tag.getCompound("inventory"));
        // Counters are clamped into their valid ranges. For example, saved progress 10 with a
        // required count of 8 loads as 8, which completes the batch on the next finished item.
        // Saved emptyTicks 110 loads as 100, which restarts the current decay interval.
        progress = Math.max(0, Math.min(getRequiredItems(), tag.getInt("hyper_compressor.progress")));
        processTicks = Math.max(0, Math.min(ITEM_PROCESS_TICKS, tag.getInt("hyper_compressor.process_ticks")));
        emptyTicks = Math.max(0, Math.min(EMPTY_GRACE_TICKS, tag.getInt("hyper_compressor.empty_ticks")));
        
        // Cleared first so a tag without the key drops any stale lock. An id that is no longer in
        // the item registry also leaves the lock empty.
        lockedInput = ItemStack.EMPTY;
        if (tag.contains("hyper_compressor.locked_input")) {
            ResourceLocation itemId = ResourceLocation.parse(tag.getString("hyper_compressor.locked_input"));
            BuiltInRegistries.ITEM.getOptional(itemId).ifPresent(item -> lockedInput = new ItemStack(item));
        }
    }

    /**
     * Per-tick entry point. The branch depends only on whether the input slot holds items, not on
     * the lock.
     */
    public void tick(Level level, BlockPos blockPos, BlockState blockState) {
        var input = itemHandler.getStackInSlot(INPUT_SLOT);

        if (!input.isEmpty()) {
            handleInputPresent(level, blockPos, blockState, input);
        } else {
            handleInputEmpty(level, blockPos, blockState);
        }
    }

    private void handleInputPresent(Level level, BlockPos blockPos, BlockState blockState, ItemStack input) {
        // Any item in the slot ends the empty countdown at once, even if no recipe will be found
        // for it.
        emptyTicks = 0;
        // Processing follows the locked item rather than whatever stack is in the slot.
        var recipe = getRecipeForLockedInput();

        // With no lock or no matching recipe, the per-item timer stays at zero and nothing is
        // consumed.
        if (recipe.isEmpty()) {
            processTicks = 0;
            setChanged(level, blockPos, blockState);
            return;
        }

        processTicks++;
        if (processTicks >= ITEM_PROCESS_TICKS) {
            ItemStack output = recipe.get().value().output();
            // Fit is checked against the full recipe output for each item, although output is
            // inserted only when the batch completes. If the output would not fit, the item is not
            // consumed.
            if (canInsertOutput(output)) {
                itemHandler.extractItem(INPUT_SLOT, 1, false);
                playProcessCompleteEffect(level, blockPos);
                progress++;
                processTicks = 0;

                // Batch done: with a required count of 3, the third consumed item brings progress
                // to 3 and the output is inserted now.
                if (progress >= getRequiredItems()) {
                    insertOutput(output);
                    playSingularityCompleteEffect(level, blockPos);
                    progress = 0;
                    processTicks = 0;
                    emptyTicks = 0;

                    // The lock moves to whatever is still in the input slot, without a recipe
                    // check. A leftover stack keeps the machine on that item, and an empty slot
                    // unlocks it.
                    ItemStack remainingInput = itemHandler.getStackInSlot(INPUT_SLOT);
                    if (!remainingInput.isEmpty()) {
                        lockedInput = new ItemStack(remainingInput.getItem());
                    } else {
                        lockedInput = ItemStack.EMPTY;
                    }
                    // Explicit sync, because a lock change alone does not pass through
                    // onContentsChanged.
                    level.sendBlockUpdated(blockPos, blockState, blockState, Block.UPDATE_ALL);
                }
            } else {
                // Holds the timer at the threshold so the item completes on the first tick the
                // output slot has room, instead of restarting the 100-tick wait.
                processTicks = ITEM_PROCESS_TICKS;
            }
        }
        setChanged(level, blockPos, blockState);
    }

    private void handleInputEmpty(Level level, BlockPos blockPos, BlockState blockState) {
        // The per-item timer is not kept across gaps in input; a refilled slot starts the current
        // item from zero.
        processTicks = 0;
        if (!lockedInput.isEmpty()) {
            if (progress > 0) {
                emptyTicks++;
                // Fires once per empty spell. After a decay step emptyTicks is reset to 100, and
                // the next tick moves it to 101, so this equality is not hit again.
                if (emptyTicks == EMPTY_GRACE_TICKS) {
                    playEmptyStartEffect(level, blockPos);
                }

                if (emptyTicks > EMPTY_GRACE_TICKS) {
                    int ticksSinceGrace = emptyTicks - EMPTY_GRACE_TICKS;
                    // Trace: emptyTicks 101 through 120 gives ticksSinceGrace 1 through 20, so the
                    // first point is lost on the 120th empty tick and each further point 20 ticks
                    // later. Progress 3 therefore reaches 0 after 160 empty ticks.
                    if (ticksSinceGrace >= EMPTY_DECAY_TICKS) {
                        progress--;
                        playEmptyDecayEffect(level, blockPos);
                        // Rewinds to the grace boundary so the next decay waits another
                        // EMPTY_DECAY_TICKS.
                        emptyTicks = EMPTY_GRACE_TICKS;

                        if (progress <= 0) {
                            progress = 0;
                            // With progress gone, the lock is released so a different item can be
                            // inserted.
                            lockedInput = ItemStack.EMPTY;
                            level.sendBlockUpdated(blockPos, blockState, blockState, Block.UPDATE_ALL);
                        }
                    }
                }
            } else {
                // A lock with no progress is released at once, for example when the slot is
                // emptied before any item was consumed.
                lockedInput = ItemStack.EMPTY;
                emptyTicks = 0;
                level.sendBlockUpdated(blockPos, blockState, blockState, Block.UPDATE_ALL);
            }
        } else {
            emptyTicks = 0;
        }
        setChanged(level, blockPos, blockState);
    }

    /**
     * Automation view: insertion works only into the input slot and still passes through
     * isItemValid and the lock; extraction works only from the output slot. Other slots hand back
     * the offered stack or an empty one.
     */
    private final IItemHandler automationHandler = new IItemHandler() {
        @Override public int getSlots() { return itemHandler.getSlots(); }
        @Override public ItemStack getStackInSlot(int slot) { return itemHandler.getStackInSlot(slot); }
        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            if (slot != INPUT_SLOT) return stack;
            return itemHandler.insertItem(INPUT_SLOT, stack, simulate);
        }
        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            if (slot != OUTPUT_SLOT) return ItemStack.EMPTY;
            return itemHandler.extractItem(OUTPUT_SLOT, amount, simulate);
        }
        @Override public int getSlotLimit(int slot) { return itemHandler.getSlotLimit(slot); }
        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            if (slot != INPUT_SLOT) return false;
            return itemHandler.isItemValid(INPUT_SLOT, stack);
        }
    };

    public IItemHandler getAutomationHandler() { return automationHandler; }

    private void playEmptyStartEffect(Level level, BlockPos blockPos) {
        // Sounds and particles go out only from a ServerLevel, so on a client level each effect
        // method does nothing.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.playSound(null, blockPos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("minecraft:block.trial_spawner.spawn_item_begin")), SoundSource.BLOCKS, 1.0f, 2.0f);
            DustParticleOptions dust = new DustParticleOptions(new Vector3f(0.1f, 0.1f, 0.1f), 1.0f);
            serverLevel.sendParticles(dust, blockPos.getX() + 0.5, blockPos.getY() + 0.5, blockPos.getZ() + 0.5, 20, 0.5, 0.5, 0.5, 1.0);
        }
    }

    private void playEmptyDecayEffect(Level level, BlockPos blockPos) {
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.playSound(null, blockPos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("minecraft:block.trial_spawner.detect_player")), SoundSource.BLOCKS, 1.0f, 2.0f);
            DustParticleOptions dust = new DustParticleOptions(new Vector3f(0.1f, 0.1f, 0.1f), 1.0f);
            serverLevel.sendParticles(dust, blockPos.getX() + 0.5, blockPos.getY() + 0.5, blockPos.getZ() + 0.5, 20, 0.5, 0.5, 0.5, 1.0);
        }
    }

    private void playProcessCompleteEffect(Level level, BlockPos blockPos) {
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.playSound(null, blockPos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("minecraft:block.trial_spawner.fall")), SoundSource.BLOCKS, 0.5f, 1.0f);
            DustParticleOptions dust = new DustParticleOptions(new Vector3f(0.9f, 0.9f, 0.9f), 1.0f);
            serverLevel.sendParticles(dust, blockPos.getX() + 0.5, blockPos.getY() + 0.5, blockPos.getZ() + 0.5, 20, 0.5, 0.5, 0.5, 1.0);
        }
    }

    private void playSingularityCompleteEffect(Level level, BlockPos blockPos) {
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.playSound(null, blockPos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("minecraft:block.trial_spawner.eject_item")), SoundSource.BLOCKS, 1.0f, 1.0f);
            serverLevel.sendParticles(ParticleTypes.END_ROD, blockPos.getX() + 0.5, blockPos.getY() + 0.5, blockPos.getZ() + 0.5, 20, 0.5, 0.5, 0.5, 0.01);
        }
    }

    private Optional<RecipeHolder<HyperCompressorRecipe>> getRecipeForLockedInput() {
        if (level != null && !lockedInput.isEmpty()) return getRecipeFor(lockedInput);
        return Optional.empty();
    }

    private Optional<RecipeHolder<HyperCompressorRecipe>> getRecipeFor(ItemStack stack) {
        if (level != null && !stack.isEmpty()) {
            // Looked up through the level's recipe manager on every call, so this runs every tick
            // while the input slot holds items.
            return level.getRecipeManager().getRecipeFor(ModRecipes.HYPER_COMPRESSOR_TYPE.get(), new HyperCompressorRecipeInput(stack), level);
        }
        return Optional.empty();
    }

    /**
     * Example: 60 of the output already in the slot, a recipe output of 8 and a stack limit of 64
     * give 68 > 64, so processing pauses. A different item or different components in the slot
     * also block insertion.
     */
    private boolean canInsertOutput(ItemStack output) {
        ItemStack current = itemHandler.getStackInSlot(OUTPUT_SLOT);
        if (current.isEmpty()) return output.getCount() <= output.getMaxStackSize();
        if (!ItemStack.isSameItemSameComponents(current, output)) return false;
        return current.getCount() + output.getCount() <= current.getMaxStackSize();
    }

    private void insertOutput(ItemStack output) {
        ItemStack current = itemHandler.getStackInSlot(OUTPUT_SLOT);
        if (current.isEmpty()) {
            itemHandler.setStackInSlot(OUTPUT_SLOT, output.copy());
        } else {
            // grow mutates the live stack, but setStackInSlot is still called so onContentsChanged
            // fires and the block update is sent.
            current.grow(output.getCount());
            itemHandler.setStackInSlot(OUTPUT_SLOT, current);
        }
    }

    /**
     * Clears the batch state and the lock but leaves both slots' items untouched, and sends no
     * block update by itself.
     */
    public void resetTask() {
        progress = 0;
        processTicks = 0;
        emptyTicks = 0;
        lockedInput = ItemStack.EMPTY;
        setChanged();
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The client receives the full saved state, including inventory, counters and lock, both
        // in chunk data and in block update packets.
        return saveWithoutMetadata(registries);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet's contents are built from getUpdateTag.
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
