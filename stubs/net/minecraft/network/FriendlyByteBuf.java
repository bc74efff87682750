// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
	private int readerIndex;
	public FriendlyByteBuf writeInt(int value) { bytes.putInt(value); return this; }
	public int readInt() { int value = bytes.getInt(readerIndex); readerIndex += 4; return value; }
	public FriendlyByteBuf writeUtf(String text) { byte[] utf = text.getBytes(StandardCharsets.UTF_8); writeInt(utf.length).bytes.put(utf); return this; }
	public String readUtf() {
		int length = readInt();
		String text = new String(bytes.array(), readerIndex, length, StandardCharsets.UTF_8);
		readerIndex += length;
		return text;
	}
	public FriendlyByteBuf writeBlockPos(BlockPos pos) { return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ()); }
	public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
}
