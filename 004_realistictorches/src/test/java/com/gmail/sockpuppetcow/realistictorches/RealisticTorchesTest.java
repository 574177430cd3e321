/*
 * Checks that a torch under a block, placed either way round, lights fire on the block's top on
 * some but not all placements, and that moving inside a torch sets 100 fire ticks.
 */
package com.gmail.sockpuppetcow.realistictorches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class RealisticTorchesTest {
	
	private Server server;
	
	@Before
	public void load() throws Exception {
		server = new Server(new File("target/plugins"));
		server.load(getClass().getClassLoader());
	}
	
	/** Places the block 200 times at x, y, 0 and counts the times fire appeared at x, 66, 0, clearing it between. */
	private int fires(int x, int y, Material placed) {
		Block fire = server.world.getBlockAt(x, 66, 0);
		int fires = 0;
		for (int i = 0; i < 200; i++) {
			server.place(server.world.getBlockAt(x, y, 0), placed);
			fires += fire.getType() == Material.FIRE ? 1 : 0;
			// Clearing after each try keeps one fire from being counted again on later tries.
			fire.setType(Material.AIR);
		}
		return fires;
	}
	
	@Test
	public void torchUnderABlockSetsFireAboveThatBlockOnSomePlacements() {
		server.world.setType(0, 65, 0, Material.STONE);
		int fires = fires(0, 64, Material.TORCH);
		// Strictly between 0 and 200: at least one of 200 placements lit fire and at least one did
		// not.
		assertTrue(fires > 0 && fires < 200);
		// At x 1 nothing sits above the torch, so no fire appears and (1, 65, 0) stays air.
		assertEquals(0, fires(1, 64, Material.TORCH));
		assertEquals(Material.AIR, server.world.getType(1, 65, 0));
	}
	
	@Test
	public void blockOnATorchSetsFireAboveItOnSomePlacements() {
		server.world.setType(0, 64, 0, Material.TORCH);
		int fires = fires(0, 65, Material.STONE);
		assertTrue(fires > 0 && fires < 200);
	}
	
	@Test
	public void movingWithinATorchSetsThePlayerBurning() {
		server.world.setType(3, 64, 0, Material.TORCH);
		Player steve = server.join("Steve");
		Player alex = server.join("Alex");
		server.move(steve, new Location(server.world, 3, 64, 0));
		server.move(steve, new Location(server.world, 3.5, 64, 0));
		server.move(alex, new Location(server.world, 5, 64, 0));
		server.move(alex, new Location(server.world, 6, 64, 0));
		// Steve's x 3 and 3.5 both floor to the torch block at x 3; Alex's x 5 and 6 never reach
		// it.
		assertEquals(100, steve.fireTicks);
		assertEquals(0, alex.fireTicks);
	}

}
