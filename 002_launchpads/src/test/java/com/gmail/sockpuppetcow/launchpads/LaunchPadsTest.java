/*
 * Exercises the LaunchPads plugin: the emerald-ore plate launch, /launch with its groundonly
 * setting, /launchpads reloading config only with permission, the console refusal, and writing the
 * default config once. Each test gets a fresh temporary plugins folder, so it starts with no
 * config.yml.
 */
package com.gmail.sockpuppetcow.launchpads;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LaunchPadsTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private Server server;
    private Player steve;
    private File config;

    @Before
    public void load() throws Exception {
        server = new Server(plugins.getRoot());
        server.load(getClass().getClassLoader());
        config = new File(plugins.getRoot(), "LaunchPads/config.yml");
        server.world.setType(0, 63, 0, Material.EMERALD_ORE);
        // join puts Steve at (0, 64, 0), just above the emerald ore at y 63.
        steve = server.join("Steve");
    }

    @Test
    public void plateOnEmeraldOreAddsThreeToY() {
        server.world.setType(0, 64, 0, Material.STONE_PLATE);
        server.move(steve, new Location(server.world, 0, 64, 0));
        assertEquals("(0.0, 3.0, 0.0)", steve.getVelocity().toString());
    }

    @Test
    public void launchNeedsGroundUntilReloadedConfigSaysOtherwise() throws Exception {
        server.dispatch(steve, "/launch");
        assertEquals("(0.0, 5.0, 0.0)", steve.getVelocity().toString());
        server.move(steve, new Location(server.world, 9, 70, 0));
        server.dispatch(steve, "/launch");
        // At (9, 70, 0) the block below is air, so the launch is refused and y stays 5.
        assertEquals("(0.0, 5.0, 0.0)", steve.getVelocity().toString());

        Files.write(config.toPath(), "launchpads:\n  groundonly: false\n".getBytes());
        // Refused for want of launchpads.reload: the denial is followed by the usage
        // "/launchpads", so onCommand returned false.
        server.dispatch(steve, "/launchpads");
        steve.permissions.add("launchpads.reload");
        server.dispatch(steve, "/launchpads");
        server.dispatch(steve, "/launch");
        // y goes 0 to 5 on the first launch and 5 to 10 here, so /launch adds 5 rather than
        // setting it.
        assertEquals("(0.0, 10.0, 0.0)", steve.getVelocity().toString());
        assertEquals(Arrays.asList("Weeeee!", "Cannot launch unless you're on the ground.",
                "You do not have permission to reload LaunchPads.", "/launchpads", "Reloaded LaunchPads config.", "Weeeee!"),
                steve.messages);
    }

    @Test
    public void consoleCannotLaunch() {
        server.dispatch(server.console, "/launch");
        assertEquals(Arrays.asList("This command can only be used by a player."), server.console.messages);
    }

    @Test
    public void defaultConfigIsWrittenOnlyWhenMissing() throws Exception {
        assertEquals("launchpads:\n  groundonly: true\n", new String(Files.readAllBytes(config.toPath())));
        Files.write(config.toPath(), "launchpads:\n  groundonly: false\n".getBytes());
        // A second load over the same folder leaves the edited file alone, so the default is
        // copied only when absent.
        new Server(plugins.getRoot()).load(getClass().getClassLoader());
        assertEquals("launchpads:\n  groundonly: false\n", new String(Files.readAllBytes(config.toPath())));
    }
}
