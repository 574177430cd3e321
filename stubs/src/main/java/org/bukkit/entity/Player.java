// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Player extends HumanEntity {
	public Location location;
	private Vector velocity = new Vector(0, 0, 0);
	public int fireTicks;

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public void setFireTicks(int ticks) {
		// Never counts down; Bukkit lowers fire ticks every tick.
		fireTicks = ticks;
	}
}
