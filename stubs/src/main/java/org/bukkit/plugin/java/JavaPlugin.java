// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private Server server;
	private String name;
	private File configFile;
	private FileConfiguration config;

	/** The server hands the plug-in its place before it calls onEnable. */
	public final void init(Server server, String name, File dataFolder) {
		this.server = server;
		this.name = name;
		this.configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return server;
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		// A jar lacking config.yml gives a null stream; Bukkit throws IllegalArgumentException.
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		Map<?, ?> values = null;
		try (InputStream in = new FileInputStream(configFile)) {
			values = new Yaml().load(in);
		} catch (FileNotFoundException e) {
			// No config file: every key reads false.
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Bukkit also attaches the jar's config.yml as defaults; here absent keys read false.
		config = new FileConfiguration(values == null ? new HashMap<>() : values);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}
}
