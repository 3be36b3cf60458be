// Stand-in for net.minecraftforge.common.util.LazyOptional: a value made once, on first use.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final Supplier<T> supplier;
	private T resolved;

	private LazyOptional(Supplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		return new LazyOptional<>(supplier);
	}

	public static <T> LazyOptional<T> empty() {
		return EMPTY.cast();
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	/**
	 * Nothing here can invalidate it, unlike Forge, whose invalidate makes it absent.
	 */
	public boolean isPresent() {
		return supplier != null;
	}

	public T orElse(T other) {
		if (!isPresent())
			return other;
		if (resolved == null)
			resolved = supplier.get();
		return resolved;
	}
}
