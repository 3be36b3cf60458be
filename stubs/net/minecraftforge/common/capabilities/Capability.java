// Stand-in for net.minecraftforge.common.capabilities.Capability: answered only once its type is registered.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	boolean registered;

	public boolean isRegistered() {
		return registered;
	}
}
