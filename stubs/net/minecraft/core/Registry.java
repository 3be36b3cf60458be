// Stand-in for net.minecraft.core.Registry: only names a registry's type in a ResourceKey.
package net.minecraft.core;

public interface Registry<T> {
}
