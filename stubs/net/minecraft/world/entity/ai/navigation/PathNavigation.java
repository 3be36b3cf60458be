// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation: no path finding, each stop is counted.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
	public int stops;

	public void m_26573_() {
		stops++;
	}
}
