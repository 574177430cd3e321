/*
 * Checks that a stone plate on emerald ore adds 3 to y velocity when stepped on, keeping x, while
 * a plate on stone changes nothing.
 */
package com.gmail.sockpuppetcow.LaunchPad;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;
import org.junit.Test;

public class LaunchPadTest {

	@Test
	public void plateOnEmeraldOreAddsThreeToY() throws Exception {
		Server server = new Server(new File("target/plugins"));
		server.load(getClass().getClassLoader());
		server.world.setType(0, 63, 0, Material.EMERALD_ORE);
		server.world.setType(0, 64, 0, Material.STONE_PLATE);
		server.world.setType(5, 63, 0, Material.STONE);
		server.world.setType(5, 64, 0, Material.STONE_PLATE);
		Player steve = server.join("Steve");
		steve.setVelocity(new Vector(0.2, 0, 0));

		// Steve joins at (0, 64, 0), on the emerald plate, so velocity unchanged here shows the
		// launch uses where a move lands, not where it starts.
		server.move(steve, new Location(server.world, 5, 64, 0));
		assertEquals("(0.2, 0.0, 0.0)", steve.getVelocity().toString());
		server.move(steve, new Location(server.world, 0, 64, 0));
		assertEquals("(0.2, 3.0, 0.0)", steve.getVelocity().toString());
	}
}
