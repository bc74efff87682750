// Minecraft stand-in.
package net.minecraft.network;
import java.nio.*;
import java.nio.charset.*;
import net.minecraft.core.*;
public class FriendlyByteBuf {
	/**
	 * Fixed 64 KiB capacity, overflow throws; Minecraft's Netty buffer grows.
	 */
	ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
	int readerIndex;
	public FriendlyByteBuf writeInt(int value) { bytes.putInt(value); return this; }
	public int readInt() { readerIndex += 4; return bytes.getInt(readerIndex - 4); }
	public FriendlyByteBuf writeUtf(String text) { byte[] utf = text.getBytes(StandardCharsets.UTF_8); writeInt(utf.length).bytes.put(utf); return this; }
	public String readUtf() { int length = readInt(); readerIndex += length; return new String(bytes.array(), readerIndex - length, length, StandardCharsets.UTF_8); }
	public FriendlyByteBuf writeBlockPos(BlockPos pos) { return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ()); }
	public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
}
