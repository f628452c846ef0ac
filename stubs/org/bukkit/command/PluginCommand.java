// Stand-in for the Bukkit API (not the real one): only what the plug-in and the server stand-in call.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false, the sender gets the usage line with its label. */
	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		// No permission or enabled check, unlike Bukkit.
		boolean done = executor != null && executor.onCommand(sender, this, commandLabel, args);
		if (!done && !usageMessage.isEmpty())
			for (String line : usageMessage.replace("<command>", commandLabel).split("\n"))
				sender.sendMessage(line);
		return done;
	}
}
