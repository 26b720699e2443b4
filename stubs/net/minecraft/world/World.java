// Stand-in for Minecraft 1.15.2's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.storage.loot.LootContext;

/**
 * A server-side world: block states by position, filled chunk by chunk by the dimension's
 * generator, and its entities.
 */
public abstract class World implements IWorld {
	/**
	 * Always false here, so code always takes the server path; Minecraft sets it true on the
	 * client.
	 */
	public final boolean field_72995_K = false;
	public final Dimension field_73011_w;
	public final List<Entity> entities = new ArrayList<>();
	private final MinecraftServer server;
	private final ChunkGenerator<?> generator;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Set<Long> filledChunks = new HashSet<>();
	private final Set<Long> decoratedChunks = new HashSet<>();

	protected World(MinecraftServer server, DimensionType type) {
		this.server = server;
		this.field_73011_w = type.create(this);
		this.generator = field_73011_w.func_186060_c();
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public Dimension func_201675_m() {
		return field_73011_w;
	}

	private static long chunkKey(int chunkX, int chunkZ) {
		return (long) chunkX << 32 | chunkZ & 0xFFFFFFFFL;
	}

	private void fill(BlockPos pos) {
		int chunkX = pos.func_177958_n() >> 4, chunkZ = pos.func_177952_p() >> 4;
		if (filledChunks.add(chunkKey(chunkX, chunkZ)))
			generator.makeBase(this, chunkX, chunkZ);
	}

	/**
	 * Generates the chunk's terrain, if not yet there, then runs its biome's features once.
	 */
	public void generateChunk(int chunkX, int chunkZ) {
		fill(new BlockPos(chunkX << 4, 0, chunkZ << 4));
		if (decoratedChunks.add(chunkKey(chunkX, chunkZ)))
			generator.decorate(this, chunkX, chunkZ);
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		// Outside heights 0 to 255 this gives plain air; Minecraft gives void air there.
		if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255)
			return Blocks.field_150350_a.func_176223_P();
		fill(pos);
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255)
			return false;
		fill(pos);
		// Flags are ignored; no neighbor updates, lighting or client notice follow, unlike
		// Minecraft.
		blocks.put(pos, state);
		return true;
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		// Only the plain air block counts here; Minecraft also counts cave and void air.
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/**
	 * The height above the highest block of the column; this stand-in makes no difference
	 * between the heightmap types.
	 */
	@Override
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		for (int y = 255; y >= 0; y--)
			if (!func_175623_d(new BlockPos(x, y, z)))
				return y + 1;
		return 0;
	}

	/**
	 * Breaks the block; with dropBlock it drops what the block gives, as item entities.
	 */
	public boolean func_225521_a_(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (dropBlock)
			for (ItemStack stack : state.func_177230_c().func_220076_a(state, new LootContext.Builder(this)))
				if (!stack.func_190926_b())
					func_217376_c(new ItemEntity(this, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
		// The block always becomes air here; Minecraft leaves the fluid's block, such as water,
		// plays the break effect and returns false at once for air.
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		// Every entity is added; Minecraft's server world can refuse one, as when a join event is
		// cancelled.
		return entities.add(entity);
	}
}
