/*
 * Checks that the default config cancels both pig zaps and creeper powering, and that /nocharge
 * from the console reloads config.yml so each flag applies alone.
 */
package com.gmail.sockpuppetcow.nocharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.event.entity.CreeperPowerEvent;
import org.bukkit.event.entity.PigZapEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NoChargeTest
{
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	@Test
	public void defaultConfigCancelsBothAndReloadAppliesEachFlag() throws Exception
	{
		Server server = new Server(plugins.getRoot());
		server.load(getClass().getClassLoader());
		// true from strike means a handler cancelled the event.
		assertTrue(server.strike(new PigZapEvent()));
		assertTrue(server.strike(new CreeperPowerEvent()));

		Files.write(new File(plugins.getRoot(), "NoCharge/config.yml").toPath(), "no-charge:\n  pigs: false\n  creepers: true\n".getBytes());
		server.dispatch(server.console, "/nocharge");
		// One reply and no usage line, so the command succeeded.
		assertEquals(Arrays.asList("NoCharge reloaded."), server.console.messages);
		// pigs: false now lets the zap through; creepers: true still cancels.
		assertFalse(server.strike(new PigZapEvent()));
		assertTrue(server.strike(new CreeperPowerEvent()));
	}
}
