/*
 * Drives the FancyBoots plugin through the server stubs. Before each test the plugin is enabled
 * with a fresh temporary plugin folder, and it is disabled after; one player, with no permissions
 * at first, acts on it. Commands and events go in through run, click and call, and what comes back
 * is read from the server's shown lines. shown() drains those lines, so each check sees only what
 * happened since the last drain, and a bare shown() call throws away earlier output. Assertions
 * search the lines with has, or compare them whole where nothing or one exact line is expected.
 */
package me.pelnolor.FancyBoots;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftVillager;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import utils.ItemBuilder;

/** Each test loads the plugin as the server does and acts as one player on it. */
class FancyBootsTest {
	/**
	 * A new temporary folder for each test, so a config written by one test never reaches the
	 * next.
	 */
	@TempDir
	File plugins;
	JavaPlugin plugin;
	/**
	 * JUnit builds a new instance for each test, so the world starts without entities and the
	 * player without permissions or an open menu.
	 */
	World world = new World();
	CraftPlayer player = new CraftPlayer(new Location(world, 0, 64, 0));

	@BeforeEach
	void start() throws Exception {
		plugin = JavaPluginLoader.enable(plugins);
	}

	@AfterEach
	void stop() {
		JavaPluginLoader.disable(plugin);
	}

	/** What the server shows of the actions so far, a line each. */
	static String shown() {
		return String.join("\n", Bukkit.takeShown());
	}

	/**
	 * Fails the test when the first word names no registered command, since dispatchCommand then
	 * returns false; otherwise returns and drains what the command showed.
	 */
	String run(String commandLine) {
		assertTrue(Bukkit.dispatchCommand(player, commandLine), commandLine);
		return shown();
	}

	static <E extends Event> E call(E event) {
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	/**
	 * With the 36-slot menu open, slots 0 to 35 are the menu's and slot 36 upward map to the
	 * player's own slots from 0; with no menu open, the click lands on the player's inventory.
	 */
	InventoryClickEvent click(int slot) {
		Inventory open = player.getOpenInventory();
		return call(new InventoryClickEvent(player, open != null ? open : player.getInventory(), slot));
	}

	/**
	 * On failure the message names the missing part and prints every shown line.
	 */
	static void has(String shown, String... parts) {
		for (String part : parts) {
			assertTrue(shown.contains(part), () -> "no «" + part + "» in:\n" + shown);
		}
	}

	@Test
	void loadWritesEveryDefaultKeyAndUnloadPrints() throws Exception {
		// System.out is swapped only around the reload and restored in finally, so a failing load
		// does not leave the console captured for later tests.
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			JavaPluginLoader.disable(plugin);
			plugin = JavaPluginLoader.enable(plugins);
		} finally {
			System.setOut(console);
		}
		// Line separators are normalised to \n so the expected text holds on any platform.
		assertEquals("[FancyBoots] Das Plugin wurde erfolgreich deaktiviert!\n"
				+ "[FancyBoots] Das Plugin wurde erfolgreich aktiviert!\n",
				out.toString("UTF-8").replace(System.lineSeparator(), "\n"));
		// Comparing the parsed YAML of the bundled config.yml with the file written on enable
		// checks that every default key and value reaches the data folder.
		try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml");
				InputStream written = new FileInputStream(new File(plugins, "FancyBoots/config.yml"))) {
			assertEquals(new Yaml().<Object>load(defaults), new Yaml().load(written));
		}
	}

	@Test
	void bootsCommand() {
		// Without permission a bare /boots is refused, yet /boots x already gets the usage line,
		// so the argument count is checked before the permission.
		has(run("boots"), "message: §8❘ §5FancyBoots §8» §cDazu hast du keine Rechte!", "sound: ANVIL_BREAK");
		has(run("boots x"), "message: §8❘ §5FancyBoots §8» §7Benutze: §e/boots", "sound: FIRE_IGNITE");
		assertNull(player.getOpenInventory());
		player.addPermission("fancyboots.use");
		has(run("boots"), "inventory opened: §5Boots-Menü", "sound: CHEST_OPEN");
		assertNotNull(player.getOpenInventory());
	}

	@Test
	void fancybootsCommand() {
		has(run("fancyboots"), "§7Author: §eBoots_Crafter", "§7Version: §e0.4", "sound: LEVEL_UP");
		has(run("fancyboots x"), "§7Benutze: §e/fancyboots", "sound: FIRE_IGNITE");
	}

	@Test
	void setvillagerCommand() {
		has(run("setvillager"), "§cDazu hast du keine Rechte!", "sound: ANVIL_BREAK");
		player.addPermission("fancyboots.setvillager");
		// The wrong argument count is rejected only once permission is granted, and the still
		// empty world confirms it spawned no villager.
		has(run("setvillager x"), "§7Benutze: §e/setvillager");
		assertTrue(world.getEntities().isEmpty());
		has(run("setvillager"), "message: §8❘ §5FancyBoots §8» §aDer Villager wurde gesetzt!");
		// The plugin's villager is the first entity in the fresh world; its handle reports no AI,
		// so it stays where it was set.
		CraftVillager villager = (CraftVillager) world.getEntities().get(0);
		assertEquals("§5§lFancyBoots", villager.getCustomName());
		assertEquals(Villager.Profession.FARMER, villager.getProfession());
		assertFalse(villager.getCanPickupItems());
		assertTrue(villager.getHandle().hasNoAI());
	}

	@Test
	void bootsMenu() {
		player.addPermission("fancyboots.use");
		run("boots");
		Inventory menu = player.getOpenInventory();
		assertEquals("§5Boots-Menü", menu.getName());
		assertEquals(36, menu.getSize());
		// Slots 10 to 16 hold the seven pairs and are checked elsewhere; every other slot but 22,
		// such as 9 or 17, must be a gray pane named with one space.
		for (int slot = 0; slot < 36; slot++) {
			ItemStack item = menu.getItem(slot);
			if (slot == 22) {
				assertEquals(Material.REDSTONE, item.getType());
				assertEquals("§c§oBoots entfernen", item.getItemMeta().getDisplayName());
			} else if (slot < 10 || slot > 16) {
				assertEquals(Material.STAINED_GLASS_PANE, item.getType());
				assertEquals(DyeColor.GRAY.getData(), item.getDurability());
				assertEquals(" ", item.getItemMeta().getDisplayName());
			}
		}
	}

	/** The seven pairs: menu slot, name, colour, trail. */
	static final String[][] BOOTS = { { "10", "§4Love Boots", "255,0,0", "HEART" },
			{ "11", "§6Lava Boots", "255,205,0", "LAVA_POP" }, { "12", "§aHappy Boots", "0,255,0", "HAPPY_VILLAGER" },
			{ "13", "§5End Boots", "154,50,205", "ENDER_SIGNAL" }, { "14", "§7Note Boots", "166,166,166", "NOTE" },
			{ "15", "§fCloud Boots", "255,255,255", "EXPLOSION" }, { "16", "§9Water Boots", "0,0,42", "WATERDRIP" } };

	@Test
	void eachBootsIsChosenFromTheMenuAndLeavesItsTrail() {
		player.addPermission("fancyboots.use");
		// Moving with no boots, then with plain leather boots, must show nothing, so a trail needs
		// the named boots.
		call(new PlayerMoveEvent(player));
		player.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
		call(new PlayerMoveEvent(player));
		assertEquals("", shown(), "no trail without fancy boots");
		// The returned boots fill the player's slots in order: the first pair sends the diamond
		// boots to slot 0, the seventh to slot 6, since each earlier slot is already taken.
		int givenBack = 0;
		for (String[] boots : BOOTS) {
			player.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
			run("boots");
			// The meta is read before the click, while the menu is still open.
			LeatherArmorMeta shownInMenu = (LeatherArmorMeta) player.getOpenInventory().getItem(Integer.parseInt(boots[0])).getItemMeta();
			assertTrue(click(Integer.parseInt(boots[0])).isCancelled());
			has(shown(), "message: §8❘ §5FancyBoots §8» §7Du hast die " + boots[1] + " §7ausgewählt!", "sound: CLICK", "inventory closed");
			assertNull(player.getOpenInventory());
			assertEquals(Material.DIAMOND_BOOTS, player.getInventory().getItem(givenBack++).getType(), "worn boots go back");
			LeatherArmorMeta worn = (LeatherArmorMeta) player.getInventory().getBoots().getItemMeta();
			for (LeatherArmorMeta meta : Arrays.asList(shownInMenu, worn)) {
				assertEquals(boots[1], meta.getDisplayName());
				assertEquals(boots[2], meta.getColor().toString());
			}
			call(new PlayerMoveEvent(player));
			// matches covers the whole drained text, so the move must show exactly one effect
			// line, and it must be this pair's trail.
			assertTrue(shown().matches("effect: " + boots[3] + " at [^\n]*"), boots[1]);
		}
	}

	@Test
	void removeItemTakesTheBootsOffAndEndsTheTrail() {
		player.addPermission("fancyboots.use");
		run("boots");
		click(10);
		run("boots");
		assertTrue(click(22).isCancelled());
		has(shown(), "message: §8❘ §5FancyBoots §8» §7Deine Boots wurden entfernt!", "inventory closed");
		assertNull(player.getInventory().getBoots());
		call(new PlayerMoveEvent(player));
		assertEquals("", shown());

		// Filling every slot below BOOTS_SLOT leaves no room, so removing the diamond boots drops
		// them at the player instead of returning them.
		for (int slot = 0; slot < PlayerInventory.BOOTS_SLOT; slot++) {
			player.getInventory().setItem(slot, new ItemStack(Material.REDSTONE));
		}
		player.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
		run("boots");
		click(22);
		has(shown(), "item dropped: DIAMOND_BOOTS", "inventory closed");
	}

	@Test
	void menuClickNeedsThePairsPermissionOrUse() {
		// With no menu open, the click hits the player's own slot 0, and the plugin shows nothing.
		player.getInventory().setItem(0, new ItemStack(Material.REDSTONE));
		click(0);
		assertEquals("", shown(), "a click outside the menu");
		player.addPermission("fancyboots.setvillager");
		run("setvillager");
		call(new PlayerInteractEntityEvent(player, world.getEntities().get(0)));
		assertNotNull(player.getOpenInventory(), "the villager opens the menu without a permission");
		shown();
		// Opened by the villager, the menu still refuses a pair without fancyboots.use or that
		// pair's own permission; it closes and leaves the feet bare.
		click(10);
		has(shown(), "sound: ANVIL_BREAK", "inventory closed");
		assertNull(player.getOpenInventory());
		assertNull(player.getInventory().getBoots());

		player.addPermission("fancyboots.loveboots");
		call(new PlayerInteractEntityEvent(player, world.getEntities().get(0)));
		shown();
		// Slot -999 gives no item, and slot 36 gives the player's slot 0, an unnamed redstone, so
		// neither click may show anything.
		click(-999);
		click(36);
		assertEquals("", shown(), "a click outside the window, and on the unnamed item in slot 0 below the menu");
		click(10);
		assertFalse(shown().contains("ANVIL_BREAK"), "the other pairs' listeners stay silent");
		assertEquals("§4Love Boots", player.getInventory().getBoots().getItemMeta().getDisplayName());
	}

	@Test
	void inventoryGuardCancelsMenuClicksAndLeatherBoots() {
		player.addPermission("fancyboots.use");
		run("boots");
		assertTrue(click(0).isCancelled(), "a pane in the menu");
		// Choosing the Love Boots closes the menu, so the later clicks land in the player's own
		// inventory.
		click(10);
		assertTrue(click(PlayerInventory.BOOTS_SLOT).isCancelled(), "worn leather boots");
		player.getInventory().setItem(0, new ItemStack(Material.REDSTONE));
		assertFalse(click(0).isCancelled(), "another item in the own inventory");
		// Drains the lines first, so the empty-slot check sees only its own click.
		shown();
		assertFalse(click(5).isCancelled(), "an empty slot");
		assertEquals("", shown());
	}

	@Test
	void onlyTheNamedVillagerOpensTheMenuAndTakesNoDamage() {
		player.addPermission("fancyboots.setvillager");
		run("setvillager");
		Villager named = (Villager) world.getEntities().get(0);
		assertTrue(call(new PlayerInteractEntityEvent(player, named)).isCancelled());
		has(shown(), "inventory opened: §5Boots-Menü", "sound: CHEST_OPEN");
		assertTrue(call(new EntityDamageByEntityEvent(player, named)).isCancelled());

		// Closing first makes the null open-menu checks below depend only on the other villager.
		player.closeInventory();
		Villager other = (Villager) world.spawnEntity(player.getLocation(), EntityType.VILLAGER);
		// An unnamed villager, or one with another name, still has the interaction cancelled, but
		// it opens no menu and can still take damage.
		for (String name : new String[] { null, "Bob" }) {
			other.setCustomName(name);
			assertTrue(call(new PlayerInteractEntityEvent(player, other)).isCancelled(), name);
			assertNull(player.getOpenInventory(), name);
			assertFalse(call(new EntityDamageByEntityEvent(player, other)).isCancelled(), name);
		}
	}

	@Test
	void itemBuilderAppliesNameAndLoreAtBuild() {
		ItemBuilder builder = new ItemBuilder(Material.STAINED_GLASS_PANE).name("§aGlas").lore("eins").lore("zwei")
				.enchantment(Enchantment.DURABILITY, 10).durability(3).amount(5).unbreakable(true)
				.hideFlag(ItemFlag.HIDE_ENCHANTS);
		ItemStack item = builder.build();
		ItemMeta meta = item.getItemMeta();
		assertEquals("§aGlas", meta.getDisplayName());
		assertEquals(Arrays.asList("eins", "zwei"), meta.getLore());
		assertEquals(Collections.singletonMap(Enchantment.DURABILITY, 10), meta.getEnchants());
		assertTrue(meta.spigot().isUnbreakable());
		assertEquals(Collections.singleton(ItemFlag.HIDE_ENCHANTS), meta.getItemFlags());
		assertEquals(3, item.getDurability());
		assertEquals(5, item.getAmount());

		// The test expects the dye to reach the stack already built, while the new name reaches
		// the meta only at the next build().
		builder.name("§cNeu").color(DyeColor.GRAY);
		assertEquals("§aGlas", item.getItemMeta().getDisplayName(), "the name waits for build()");
		assertEquals(DyeColor.GRAY, builder.getDye());
		assertEquals(DyeColor.GRAY.getData(), item.getDurability(), "the dye overwrites the durability");
		assertEquals("§cNeu", builder.build().getItemMeta().getDisplayName());
	}

	@Test
	void configEditedInTheDataFolderIsUsedAtTheNextStart() throws Exception {
		JavaPluginLoader.disable(plugin);
		File config = new File(plugins, "FancyBoots/config.yml");
		// Leaves only NoPermission, with an & colour code, which the next start shows translated
		// to §4.
		Files.write(config.toPath(), "Settings:\n  NoPermission: '&4Nein!'\n".getBytes(StandardCharsets.UTF_8));
		plugin = JavaPluginLoader.enable(plugins);
		has(run("boots"), "message: §8❘ §5FancyBoots §8» §4Nein!");
		// After the start the file holds the missing default sections again.
		has(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8), "Prefix:", "Removed:", "Villager:");
	}
}
