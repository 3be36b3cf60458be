// Stand-in for net.minecraft.world.DifficultyInstance: passed on, never read.
package net.minecraft.world;

public class DifficultyInstance {
}
