/*
 * Bukkit plugin main class that, when enabled, registers the pad listener and writes the default
 * config, then handles the /launch and /launchpads commands. /launch adds 5 to the sending
 * player's vertical velocity; when the launchpads.groundonly setting is true, the block under
 * their feet must also be solid. /launchpads reloads the config for senders holding
 * launchpads.reload. The setting is read from getConfig() on every /launch, so a reload changes
 * behaviour on the next command without a restart.
 */
package com.gmail.sockpuppetcow.launchpads;

import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

/**
 * LaunchPads, spring-loaded flight.
 * 
 */
public final class LaunchPads extends JavaPlugin {

    /**
     * Force goes only into Y, so horizontal motion carries through the launch; e.g. velocity (0.2,
     * -0.08, 0) with force 5 becomes (0.2, 4.92, 0).
     */
    public void launch(Player player, Integer force) {
        player.setVelocity(new Vector(player.getVelocity().getX(),                          // Keep X velocity, it's forward momentum
                                        player.getVelocity().getY() + force,                // Add the set amount of power to Y for vertical    
                                        player.getVelocity().getZ()));                      // Keep Z velocity, it's sideways momentum
    }
    
    /**
     * Result is the sum of current velocity and force; e.g. (1, 0, 0) plus (0, 2, 1) gives (1, 2,
     * 1).
     */
    public void launch(Player player, Vector force) {
        player.setVelocity(new Vector(player.getVelocity().getX() + force.getX(),           // Add the given amount of power to X
                                        player.getVelocity().getY() + force.getY(),         // Add the given amount of power to Y
                                        player.getVelocity().getZ() + force.getZ()));       // Add the given amount of power to Z 
    }
    
    /**
     * One listener instance lives as long as the plugin and is registered once in onEnable.
     */
    public final PlayerListener playerListener = new PlayerListener();

    @Override
    public void onEnable() {
        // Without this registration the pad handler in playerListener never receives move events.
        getServer().getPluginManager().registerEvents(playerListener, this); 
        // Copies the bundled config.yml only when none exists yet, so edited settings survive
        // restarts.
        saveDefaultConfig();
    }
    
    @Override
    public void onDisable() {
        getLogger().info("LaunchPads has been disabled.");
    }
    
    /**
     * The checks run in order: /launch from a player, /launch from a non-player, then /launchpads.
     * Returning false makes Bukkit show the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("launch") & sender instanceof Player) {          // If command is /launch and sender is a player
            Player target = (Player) sender;                                                // Target is the sending player
            if (getConfig().getBoolean("launchpads.groundonly") == true) {                  // If /launch only works on ground
                // The location's block is the one at the player's feet, so the block under it is
                // what they stand on; a jumping or falling player has a non-solid block there and
                // is refused.
                if (target.getLocation().getBlock().getRelative(BlockFace.DOWN).getType().isSolid() == true) {                   // If target is on solid ground
                    launch(target, 5);                                                      // Launch with force 5
                    sender.sendMessage("Weeeee!");                                          // Tell target they launched
                    return true;                                                            // Command successful
                } else {                                                                    // If target is not on solid ground
                    sender.sendMessage("Cannot launch unless you're on the ground.");       // Tell target they must be on ground
                    return true;                                                            // Command failure
                }
            } else {                                                                        // If /launch works anywhere
                launch(target, 5);                                                          // Launch with force 5
                sender.sendMessage("Weeeee!");                                              // Tell sender they launched
                return true;                                                                // Command successful
            }
        }
        
        // Reached for senders such as the console, which have no velocity to change.
        if (cmd.getName().equalsIgnoreCase("launch") & !(sender instanceof Player)) {       // If command is /launch and sender is not a player
            sender.sendMessage("This command can only be used by a player.");               // Tell sender they aren't a player
            return true;                                                                    // Command successful
        }
        
        if (cmd.getName().equalsIgnoreCase("launchpads")) {                                 // If command is /launchpads
            // Only this command is permission-gated here; /launch has no permission check in this
            // method.
            if (sender.hasPermission("launchpads.reload")) {                                // If sender has launchpads.reload
                reloadConfig();                                                             // Reload configuration
                sender.sendMessage("Reloaded LaunchPads config.");                          // Tell sender config was reloaded
                return true;                                                                // Command successful
            } else {                                                                        // If sender doesn't have launchpads.reload
                sender.sendMessage("You do not have permission to reload LaunchPads.");     // Tell sender they need the permission
            }
        }
        // Also reached for any command name other than the two handled above.
        return false;                                                                       // No command was handled
    }
}
