/*
 * Checks /vec's permission rules for opening one's own or an online player's ender chest, its
 * argument limit, and that the console is turned away, each refusal giving one message and no
 * usage line.
 */
package com.gmail.sockpuppetcow.virtualenderchest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class VirtualEnderchestTest {
	private Server server;
	private Player steve;
	
	@Before
	public void load() throws Exception {
		server = new Server(new File("target/plugins"));
		server.load(getClass().getClassLoader());
		steve = server.join("Steve");
	}
	
	@Test
	public void vecOpensOwnEnderChestWithUsePermission() {
		server.dispatch(steve, "/vec");
		assertNull(steve.openInventory);
		steve.permissions.add("virtualenderchest.use");
		server.dispatch(steve, "/vec");
		assertSame(steve.getEnderChest(), steve.openInventory);
		// Only one message: the successful open sends none.
		assertEquals(Arrays.asList("Insufficient permissions."), steve.messages);
	}
	
	@Test
	public void vecNameOpensAnOnlinePlayersEnderChestWithOthersPermission() {
		Player alex = server.join("Alex");
		server.dispatch(steve, "/vec Alex");
		assertNull(steve.openInventory);
		steve.permissions.add("virtualenderchest.others");
		// Nobody has not joined, so no online player matches and the target is rejected.
		server.dispatch(steve, "/vec Nobody");
		assertNull(steve.openInventory);
		// With virtualenderchest.others, Steve now sees Alex's chest rather than his own.
		server.dispatch(steve, "/vec Alex");
		assertSame(alex.getEnderChest(), steve.openInventory);
		assertEquals(Arrays.asList("Insufficient permissions.", "Target is invalid."), steve.messages);
	}
	
	@Test
	public void tooManyArgumentsAndConsoleAreRefused() {
		server.dispatch(steve, "/vec A B");
		server.dispatch(server.console, "/vec");
		// A single reply with no usage line after it, so onCommand returned true on these
		// refusals.
		assertEquals(Arrays.asList("Too many arguments."), steve.messages);
		assertEquals(Arrays.asList("Only players can view inventories."), server.console.messages);
	}
}
