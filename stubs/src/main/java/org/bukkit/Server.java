// Stand-in for the Bukkit server API.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreeperPowerEvent;
import org.bukkit.event.entity.PigZapEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** The host: loads plug-ins, routes their commands and events, and reads console lines. */
public class Server {
	public final World world = new World();
	public final CommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final File pluginsFolder;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** The online player of that name, or null. */
	public Player getPlayer(String name) {
		// Exact, case-sensitive match only; Bukkit's getPlayer also accepts a name prefix,
		// ignoring case.
		return players.get(name);
	}

	/** Reads the loader's plugin.yml, creates its main class, registers its commands and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, name, new File(pluginsFolder, name));
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		if (declared != null) {
			for (Map.Entry<String, Map<String, String>> command : declared.entrySet()) {
				// Only names under commands are registered; Bukkit also registers each aliases
				// entry and a plugin-name-prefixed label.
				commands.put(command.getKey(), new Command(command.getKey(), command.getValue().get("usage"), plugin));
			}
		}
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	/** Runs a line such as "/launch" or "/vec Alex" typed by the sender. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().substring(1).split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else if (!command.plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// Sends the usage as one message and throws when plugin.yml gives none; Bukkit splits
			// it on newlines, skips an empty usage, and defaults it to "/" plus the command name.
			sender.sendMessage(command.usage.replace("<command>", words[0]));
		}
	}

	public Player join(String name) {
		Player player = new Player(name, new Location(world, 0, 64, 0));
		players.put(name, player);
		return player;
	}

	/** Fires the move while the player is still at the old place, then moves him unless it was cancelled. */
	public void move(Player player, Location to) {
		PlayerMoveEvent event = new PlayerMoveEvent(player, to);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			player.location = to;
		}
	}

	public void place(Block block, Material type) {
		block.setType(type);
		// Sets the block first and ignores a cancel; in Bukkit a cancelled BlockPlaceEvent undoes
		// the placement.
		pluginManager.callEvent(new BlockPlaceEvent(block));
	}

	/** Lightning strikes a pig or a creeper; tells whether its change was cancelled. */
	public boolean strike(Event lightning) {
		pluginManager.callEvent(lightning);
		return lightning.isCancelled();
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	private Player player(String name) {
		Player player = getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private Block block(String[] words, int at) {
		return world.getBlockAt(Integer.parseInt(words[at]), Integer.parseInt(words[at + 1]), Integer.parseInt(words[at + 2]));
	}

	/** Runs one console line; README lists them. */
	public void console(String line) {
		String[] words = line.split(" +");
		switch (words[0]) {
		case "join":
			join(words[1]);
			break;
		case "perm":
			player(words[1]).permissions.add(words[2]);
			break;
		case "block":
			if (words.length > 4) {
				block(words, 1).setType(Material.valueOf(words[4]));
			} else {
				System.out.println(block(words, 1).getType());
			}
			break;
		case "move":
			move(player(words[1]), new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			break;
		case "place":
			player(words[1]);
			place(block(words, 2), Material.valueOf(words[5]));
			break;
		case "zap":
		case "power":
			System.out.println(strike(words[0].equals("zap") ? new PigZapEvent() : new CreeperPowerEvent()) ? "cancelled" : "allowed");
			break;
		case "show":
			Player shown = player(words[1]);
			System.out.println(shown.name + " at " + shown.location + ", velocity " + shown.getVelocity() + ", fire ticks " + shown.fireTicks + ", open: " + shown.openInventory);
			break;
		default:
			if (line.startsWith("/")) {
				dispatch(console, line);
			} else {
				dispatch(player(words[0]), line.substring(words[0].length()));
			}
		}
	}

	/** The console: loads each jar named, then reads lines until "stop" or the end of input. */
	public static void main(String[] jars) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = new Server(new File("plugins"));
		for (String jar : jars) {
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Server.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !(line = line.trim()).equals("stop");) {
			try {
				if (!line.isEmpty()) {
					server.console(line);
				}
			} catch (RuntimeException e) {
				System.out.println("Cannot read \"" + line + "\": " + e);
			}
		}
		server.stop();
	}
}
