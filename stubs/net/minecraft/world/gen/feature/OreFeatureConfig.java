// Stand-in for Minecraft 1.15.2's OreFeatureConfig.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;

public class OreFeatureConfig implements IFeatureConfig {
	public final OreFeatureConfig.FillerBlockType field_214643_a;
	public final BlockState field_202444_d;
	public final int field_202443_c;

	public OreFeatureConfig(OreFeatureConfig.FillerBlockType target, BlockState state, int size) {
		this.field_214643_a = target;
		this.field_202444_d = state;
		this.field_202443_c = size;
	}

	/**
	 * Reading a config from saved data needs DataFixerUpper, which this stand-in has not got.
	 */
	public static OreFeatureConfig func_214641_a(Dynamic<?> dynamic) {
		throw new UnsupportedOperationException("no data fixer in this stand-in");
	}

	public static class FillerBlockType {
		public final Predicate<BlockState> targetBlockPredicate;

		private FillerBlockType(Predicate<BlockState> targetBlockPredicate) {
			this.targetBlockPredicate = targetBlockPredicate;
		}

		/**
		 * Both names are ignored and a plain object comes back; in Minecraft, FillerBlockType is
		 * an enum that Forge extends under enumName.
		 */
		public static OreFeatureConfig.FillerBlockType create(String enumName, String name, Predicate<BlockState> predicate) {
			return new OreFeatureConfig.FillerBlockType(predicate);
		}
	}
}
