// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class HumanEntity extends CommandSender {
	private final Inventory enderChest;
	public Inventory openInventory;

	public HumanEntity(String name) {
		super(name);
		enderChest = new Inventory(name);
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	/**
	 * Bukkit's returns an InventoryView and shows it.
	 */
	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}
}
