/*
 * Defines a hostile humanoid mob type registered as "herobrine", with its spawn egg and client
 * renderer, and reacts to its death. The constructor subscribes the element to the mod event bus.
 * initElements fills the static entity field and queues suppliers, and registerModels reads that
 * field to install a biped renderer with an armor layer. CustomEntity sets up player targeting,
 * melee and wandering goals, fixed sounds and attribute values. In func_70645_a it collects its
 * floored block coordinates and its world into a map and hands them to
 * HerobrineEntityDiesProcedure.
 */
package evrilin.entity;

import evrilin.EvriLinModElements;
import evrilin.procedures.HerobrineEntityDiesProcedure;

import java.util.HashMap;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@EvriLinModElements.ModElement.Tag
public class HerobrineEntity extends EvriLinModElements.ModElement {
	/**
	 * Null until initElements assigns it; the egg supplier, the renderer factory and the packet
	 * constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public HerobrineEntity(EvriLinModElements instance) {
		super(instance, 58);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Uses the same builder chain as herobrine_3 minus func_220320_c, with a tracking range of
		// 64; the two constructor references resolve to the two different constructors below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("herobrine"))
				.setRegistryName("herobrine");
		// Supplier lambdas, so the field's value is read when they are invoked rather than now.
		elements.entities.add(() -> entity);
		// Both egg colours are -1, and func_200916_a gets null rather than an item group.
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(null))
						.setRegistryName("herobrine"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Registered against the current value of entity, so this must follow initElements.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
				{
					// The instance initializer adds the armor layer once per renderer, right after
					// the superclass constructor.
					this.func_177094_a(new BipedArmorLayer(this, new BipedModel(0.5f), new BipedModel(1)));
				}

				public ResourceLocation func_110775_a(Entity entity) {
					// Every instance gets this one texture; the entity argument is not consulted.
					return new ResourceLocation("classic_days:textures/hero.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and delegates with the static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Herobrine3Entity's constructor makes this same call, but SteveEntity's does not.
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// ServerPlayerEntity is a subclass of PlayerEntity, so the priority-2 goal looks for a
			// subset of what the priority-1 goal already covers.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2,
					new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.3, false));
			// The wander speed factor is 1.0, against 1.5 for herobrine_3 and 1.2 for steve.
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// False for any distance, without reading the argument.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates to the inherited method; unlike herobrine_3, nothing extra is added
			// here.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Each call builds a fresh ResourceLocation in the default minecraft namespace and
			// looks it up in the Forge sound registry.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if present, to 0.3, 250 and 0; the fourth is
			// registered when missing so that setting it to 3 cannot hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(250);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The inherited func_70645_a runs first, and the procedure is invoked only after it
			// returns.
			super.func_70645_a(source);
			// Flooring gives the block he died in, so -3.7 gives -4 as a plain int cast would not.
			int x = (int) Math.floor(this.func_226277_ct_());
			int y = (int) Math.floor(this.func_226278_cu_());
			int z = (int) Math.floor(this.func_226281_cx_());
			// The map is the procedure's only input: the ints are autoboxed to Integer under "x",
			// "y" and "z", next to the world under "world".
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			// field_70170_p is passed as is, without a null check.
			dependencies.put("world", field_70170_p);
			HerobrineEntityDiesProcedure.executeProcedure(dependencies);
		}
	}
}
