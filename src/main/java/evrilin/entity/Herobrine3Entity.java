/*
 * Defines a hostile humanoid mob type registered as "herobrine_3", together with its spawn egg and
 * its client renderer. The constructor subscribes the element to the mod event bus. initElements
 * builds the EntityType into the static entity field and queues suppliers for the type and the
 * egg, and registerModels later reads that same field to attach a biped renderer. CustomEntity
 * holds the per-mob behavior: a main-hand item at creation, player-targeting goals, fixed sounds,
 * attribute values, one extra item added in func_213333_a, and refusal of several damage sources.
 */
package evrilin.entity;

import evrilin.EvriLinModElements;
import evrilin.item.MinersGloryItem;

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
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class Herobrine3Entity extends EvriLinModElements.ModElement {
	/**
	 * Shared by the type supplier, the spawn egg, the renderer registration and the packet
	 * constructor; it is null until initElements assigns it, so each of them gets a usable type
	 * only after initElements has run.
	 */
	public static EntityType entity = null;
	public Herobrine3Entity(EvriLinModElements instance) {
		super(instance, 60);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder's CustomEntity::new binds to the (EntityType, World) constructor, while the
		// one passed to setCustomClientFactory binds to the (SpawnEntity, World) constructor.
		// Unlike the other two entity types here, this chain also calls func_220320_c and uses a
		// tracking range of 100 instead of 64.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)
				.func_206830_a("herobrine_3")).setRegistryName("herobrine_3");
		// The lambda reads the static field when the supplier is invoked, not when it is added to
		// the list.
		elements.entities.add(() -> entity);
		// Both egg colours are the same value, and func_200916_a gets null where SteveEntity
		// passes an ItemGroup constant.
		elements.items
				.add(() -> new SpawnEggItem(entity, -16777216, -16777216, new Item.Properties().func_200916_a(null))
						.setRegistryName("herobrine_3"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory builds a new renderer from each renderManager it is given, and it registers
		// against whatever entity holds at this point, so initElements must already have run.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
				{
					// This sits in an instance initializer of the anonymous subclass, so the armor
					// layer, built from models of 0.5f and 1, is added once per renderer right
					// after the BipedRenderer constructor finishes.
					this.func_177094_a(new BipedArmorLayer(this, new BipedModel(0.5f), new BipedModel(1)));
				}

				// Ignores its argument and returns the same texture, in the "classic_days"
				// namespace, for every instance.
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("classic_days:textures/herosmile.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet contents are ignored; this path only delegates with the static entity
			// type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Every new instance starts holding one MinersGloryItem.item in the main hand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(MinersGloryItem.item, 1));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Targeting goals go into field_70715_bh and the movement and combat goals go into
			// field_70714_bg; the two lists share one numbering, 1 to 6, with each number used
			// once.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.3, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.5));
			// new Class[0] hands HurtByTargetGoal an empty array of classes.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for every distance; the argument is never read.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One extra MinersGloryItem.item stack is added after the inherited handling,
			// regardless of looting or recentlyHitIn.
			this.func_199701_a_(new ItemStack(MinersGloryItem.item, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// A ResourceLocation without a namespace resolves in the default minecraft namespace,
			// and a new one is built and looked up on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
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
			// Each of the first three attributes is set only when func_110148_a finds it, so a
			// missing one is skipped without error; here they get 0.5, 400 and 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The fourth attribute is registered first when it is absent, so the unconditional set
			// to 7 below never calls a method on null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// These checks run before the superclass sees the hit, and any source whose
			// func_76364_f is a PotionEntity is refused outright.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// The four constants are compared by identity, so only those exact shared DamageSource
			// objects are refused; any other instance, even one of the same kind, falls through to
			// super.func_70097_a.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
