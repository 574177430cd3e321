// Stand-in for the Bukkit server API.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerMoveEvent extends Event {
	private final Player player;
	private final Location to;

	/**
	 * No from location; Bukkit's event also has getFrom.
	 */
	public PlayerMoveEvent(Player player, Location to) {
		this.player = player;
		this.to = to;
	}

	public Player getPlayer() {
		return player;
	}

	public Location getTo() {
		return to;
	}
}
