// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Material {
	AIR, STONE, EMERALD_ORE, STONE_PLATE, TORCH, FIRE;

	public boolean isSolid() {
		return this == STONE || this == EMERALD_ORE;
	}
}
