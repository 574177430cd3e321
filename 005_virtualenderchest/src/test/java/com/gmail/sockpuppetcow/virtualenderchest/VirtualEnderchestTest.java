/*
 * Checks that /vec opens the sender's own ender chest only with virtualenderchest.use, and what a
 * refused player and the console are told.
 */
package com.gmail.sockpuppetcow.virtualenderchest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class VirtualEnderchestTest {
	
	@Test
	public void vecOpensOwnEnderChestWithPermissionOnly() throws Exception {
		Server server = new Server(new File("target/plugins"));
		server.load(getClass().getClassLoader());
		Player steve = server.join("Steve");
		server.dispatch(steve, "/vec");
		assertNull(steve.openInventory);
		// The refusal is followed by the usage "/vec", so onCommand returned false.
		assertEquals(Arrays.asList("You do not have permission to use the virtual enderchest.", "/vec"), steve.messages);
		steve.permissions.add("virtualenderchest.use");
		server.dispatch(steve, "/vec");
		assertSame(steve.getEnderChest(), steve.openInventory);
		server.dispatch(server.console, "/vec");
		// The console gets only the usage line, so onCommand returned false with no message of its
		// own.
		assertEquals(Arrays.asList("/vec"), server.console.messages);
	}

}
