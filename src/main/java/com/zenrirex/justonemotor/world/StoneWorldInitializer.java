/*
 * Sets up the stone world dimension through three event handlers. On a server-side load where
 * StartingRoomData shows no room yet, it clears a 6×6×6 room around the origin and places a torch,
 * then records completion so that later loads skip this step. It also fixes the dimension's spawn
 * point just above the room floor. When the config option is on, it moves each player who logs in
 * outside that dimension to the same spot. Every dimension check compares the level's id string
 * with DIMENSION_ID.
 */
package com.zenrirex.justonemotor.world;

import com.zenrirex.justonemotor.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.LevelEvent;

/**
 * ストーンワールド初期化ハンドラ
 * スタート部屋を生成し、プレイヤースポーン位置を設定
 */
public class StoneWorldInitializer {

    private static final String DIMENSION_ID = "justonemotor:stone_world";
    private static final BlockPos START_POS = new BlockPos(0, 79, 0);

    // 部屋のサイズ
    private static final int ROOM_WIDTH = 6;
    private static final int ROOM_HEIGHT = 6;
    private static final int ROOM_DEPTH = 6;

    private static final int ROOM_FLOOR_Y = 79;
    private static final int PLAYER_SPAWN_Y = 80; // 部屋の床の一段上


    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        // ストーンワールドでのみ実行
        if (!level.dimension().location().toString().equals(DIMENSION_ID)) {
            return;
        }

        // 初回生成済みかチェック
        StartingRoomData data = level.getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(StartingRoomData::create, StartingRoomData::load),
                "starting_room"
        );

        // computeIfAbsent above loads the stored flag named "starting_room", or creates a fresh
        // unset one; the room is built before markGenerated, so an exception while building leaves
        // the flag unset and a later load tries again.
        if (data.isGenerated()) {
            return; // 既に生成済み
        }

        createStartingRoom(level);
        data.markGenerated();
    }

    private static void createStartingRoom(ServerLevel level) {
        // 空間の境界を計算
        int minX = START_POS.getX() - ROOM_WIDTH / 2;
        int maxX = minX + ROOM_WIDTH - 1;
        int minY = ROOM_FLOOR_Y;
        int maxY = ROOM_FLOOR_Y + ROOM_HEIGHT - 1;
        int minZ = START_POS.getZ() - ROOM_DEPTH / 2;
        int maxZ = minZ + ROOM_DEPTH - 1;

        // 部屋の範囲内を全て空気ブロックで埋める
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    // Updates neighbouring blocks and sends the change to clients.
                    level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                }
            }
        }
        // 中央にたいまつを設置
        BlockPos torchPos = new BlockPos(START_POS.getX(), ROOM_FLOOR_Y, START_POS.getZ());
        // Placed after the clearing loop, which would otherwise overwrite it with air; it sits at
        // floor level in the room's centre column.
        level.setBlock(torchPos, Blocks.TORCH.defaultBlockState(), Block.UPDATE_ALL);
    }

    /*
    * プレイヤースポーン位置を部屋の中に設定
    * */
    @SubscribeEvent
    public static void onCreateSpawnPosition(LevelEvent.CreateSpawnPosition event) {
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        // ストーンワールドでのみ実行
        if (!level.dimension().location().toString().equals(DIMENSION_ID)) {
            return;
        }

        // スポーン位置を部屋の床の上に設定
        event.getSettings().setSpawn(new BlockPos(START_POS.getX(), PLAYER_SPAWN_Y, START_POS.getZ()), 0.0f);
        // Cancelling the event keeps the default spawn search from replacing the position just
        // set.
        event.setCanceled(true);
    }

    /**
     * プレイヤー参加時にストーンワールドへテレポート（ディメンション読み込み後）
     * コンフィグで有効化されている場合のみ実行
     */
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        // コンフィグで無効化されている場合は何もしない
        if (!Config.STONE_WORLD_ENABLED.get()) {
            return;
        }

        // 既にストーンワールドにいる場合は何もしない
        if (player.level().dimension().location().toString().equals(DIMENSION_ID)) {
            return;
        }

        // ストーンワールドのServerLevelを取得
        ServerLevel stoneWorld = player.server.getLevel(
                ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(DIMENSION_ID))
        );

        // getLevel returns null when the server has no level with that key, and the player then
        // stays where they are; otherwise the player lands centred on block 0, 80, 0 at
        // coordinates 0.5, 80, 0.5.
        if (stoneWorld == null) {
            return;
        }

        // テレポート実行
        player.teleportTo(stoneWorld, START_POS.getX() + 0.5, PLAYER_SPAWN_Y, START_POS.getZ() + 0.5, 0.0f, 0.0f);
    }
}
