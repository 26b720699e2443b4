// Stand-in for Forge 31's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Entries keyed by their registry names, in the order they were registered.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Class<V> superType;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public ForgeRegistry(Class<V> superType) {
		this.superType = superType;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return superType;
	}

	@Override
	public void register(V value) {
		ResourceLocation key = ((ForgeRegistryEntry<?>) value).getRegistryName();
		if (key == null)
			throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
		if (entries.containsKey(key))
			throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + entries.get(key) + " and " + value);
		entries.put(key, value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	@Override
	public ResourceLocation getKey(V value) {
		// Returns the entry's own name even if it was never registered, while Forge looks the
		// value up among registered entries and gives null then.
		return ((ForgeRegistryEntry<?>) value).getRegistryName();
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return entries.keySet();
	}

	@Override
	public Collection<V> getValues() {
		return entries.values();
	}
}
