// Stand-in for a server's console, written for this project: it loads the plugin as a server does
// and lets one player act on it, an action a line of standard input. See README.md.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

public final class Console {
	private final World world = new World();
	private final CraftPlayer player = new CraftPlayer(new Location(world, 0, 64, 0));

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		JavaPlugin plugin = JavaPluginLoader.enable(new File("plugins"));
		System.out.println("Actions: /COMMAND ARGS, perm NODE, click N, move, entities, rightclick N, hit N;"
				+ " end of input stops the server.");
		new Console().run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
		JavaPluginLoader.disable(plugin);
	}

	private void run(BufferedReader in) throws Exception {
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty()) {
				continue;
			}
			System.out.println("> " + line);
			try {
				act(line, line.split(" +"));
			} catch (RuntimeException e) {
				Bukkit.show("error: " + e);
			}
			for (String shown : Bukkit.takeShown()) {
				System.out.println(shown);
			}
		}
	}

	private void act(String line, String[] words) {
		List<Entity> entities = world.getEntities();
		switch (words[0]) {
		case "perm":
			player.addPermission(words[1]);
			Bukkit.show("permission given: " + words[1]);
			break;
		case "click":
			Inventory open = player.getOpenInventory();
			call(new InventoryClickEvent(player, open != null ? open : player.getInventory(), Integer.parseInt(words[1])));
			Bukkit.show("boots: " + Objects.toString(player.getInventory().getBoots(), "none"));
			break;
		case "move":
			// Bukkit's PlayerMoveEvent also carries the from and to locations and can be
			// cancelled; this one holds only the player, so call prints no cancelled line for it.
			call(new PlayerMoveEvent(player));
			break;
		case "entities":
			for (int i = 0; i < entities.size(); i++) {
				Bukkit.show("entity " + (i + 1) + ": " + entities.get(i));
			}
			break;
		case "rightclick":
			call(new PlayerInteractEntityEvent(player, entities.get(Integer.parseInt(words[1]) - 1)));
			break;
		case "hit":
			// Built from the damager and the target alone, whereas Bukkit's event also takes a
			// damage cause and an amount.
			call(new EntityDamageByEntityEvent(player, entities.get(Integer.parseInt(words[1]) - 1)));
			break;
		default:
			if (!line.startsWith("/")) {
				Bukkit.show("Unknown action: " + words[0]);
				break;
			}
			int before = entities.size();
			if (!Bukkit.dispatchCommand(player, line.substring(1))) {
				Bukkit.show("Unknown command: " + words[0]);
			}
			for (int i = before; i < entities.size(); i++) {
				Bukkit.show("spawned entity " + (i + 1) + ": " + entities.get(i));
			}
		}
	}

	private static void call(Event event) {
		Bukkit.getPluginManager().callEvent(event);
		if (event instanceof Cancellable) {
			Bukkit.show("cancelled: " + ((Cancellable) event).isCancelled());
		}
	}
}
