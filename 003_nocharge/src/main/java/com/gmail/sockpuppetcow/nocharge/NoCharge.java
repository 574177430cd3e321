/*
 * Plugin entry point that registers the pig and creeper listeners and copies their on/off flags
 * from config into them, both on enable and whenever the nocharge command reloads the file.
 */
package com.gmail.sockpuppetcow.nocharge;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public final class NoCharge extends JavaPlugin
{
	private final String version = "v1.2.0";

	public final PigZapListener pigZapListener = new PigZapListener();
	public final CreeperPowerListener creeperPowerListener = new CreeperPowerListener();

	@Override
	public void onEnable()
	{
		getLogger().info("Enabling NoCharge "+version);

		// Writes the bundled default config only when none exists.
		saveDefaultConfig();

		getServer().getPluginManager().registerEvents(pigZapListener, this);
		getServer().getPluginManager().registerEvents(creeperPowerListener, this);

		// A missing key reads as false, leaving that event allowed.
		pigZapListener.pigs = getConfig().getBoolean("no-charge.pigs");
		creeperPowerListener.creepers = getConfig().getBoolean("no-charge.creepers");
	}

	@Override
	public void onDisable()
	{
		getLogger().info("Disabling NoCharge "+version);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("nocharge"))
		{
			reloadConfig();

			pigZapListener.pigs = getConfig().getBoolean("no-charge.pigs");
			creeperPowerListener.creepers = getConfig().getBoolean("no-charge.creepers");

			sender.sendMessage("NoCharge reloaded.");
			return true;
		}

		// Any other command reports failure, so the server shows its usage.
		return false;
	}
}
