// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

public class Inventory {
	private final String owner;

	public Inventory(String owner) {
		this.owner = owner;
	}

	@Override
	public String toString() {
		return "ender chest of " + owner;
	}
}
