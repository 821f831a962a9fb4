/*
 * Builds the boots menu and provides helpers the click listeners use to spot a choice and to keep
 * the player's other boots. The configured menu title does two jobs: it names the window, and it
 * lets isClicked tell this menu apart from other inventories. Each call to FancyBootsInv makes a
 * fresh 36-slot inventory. It fills every slot with gray panes, then places seven dyed leather
 * boots and a redstone removal item. Menu items are told apart only by display name, so a name
 * changed here must also change in the listener that matches it, as ManagerWaterBoots does with
 * "§9Water Boots".
 */
package utils;

import me.pelnolor.FancyBoots.Main;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class BootsInventory {
	/**
	 * Set when the class first loads, so nothing may touch this class before Main.onEnable has
	 * stored the instance. A later edit to the config title is not picked up.
	 */
	public static String Invname = Main.getInstance().getConfig().getString("GUI.Title").replace("&", "§");
	public static void FancyBootsInv(Player p){
		// A null holder gives an inventory with no owner. 36 slots means four rows of nine.
		Inventory inv = Bukkit.createInventory(null, 36, Invname);
		ItemStack love = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta lovemeta = (LeatherArmorMeta) love.getItemMeta();
		lovemeta.setColor(Color.fromRGB(255, 0, 0));
		lovemeta.setDisplayName("§4Love Boots");
		love.setItemMeta(lovemeta);
				
		ItemStack lava = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta lavameta = (LeatherArmorMeta) lava.getItemMeta();
		lavameta.setColor(Color.fromRGB(255, 205, 0));
		lavameta.setDisplayName("§6Lava Boots");
		lava.setItemMeta(lavameta);
		
		ItemStack happy = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta happymeta = (LeatherArmorMeta) happy.getItemMeta();
		happymeta.setColor(Color.fromRGB(0, 255, 0));
		happymeta.setDisplayName("§aHappy Boots");
		happy.setItemMeta(happymeta);
		
		ItemStack end = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta endmeta = (LeatherArmorMeta) end.getItemMeta();
		endmeta.setColor(Color.fromRGB(154, 50, 205));
		endmeta.setDisplayName("§5End Boots");
		end.setItemMeta(endmeta);
		
		ItemStack note = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta notemeta = (LeatherArmorMeta) note.getItemMeta();
		notemeta.setColor(Color.fromRGB(166, 166, 166));
		notemeta.setDisplayName("§7Note Boots");
		note.setItemMeta(notemeta);
		
		ItemStack cloud = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta cloudmeta = (LeatherArmorMeta) cloud.getItemMeta();
		cloudmeta.setColor(Color.fromRGB(255, 255, 255));
		cloudmeta.setDisplayName("§fCloud Boots");
		cloud.setItemMeta(cloudmeta);
		
		ItemStack water = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta watermeta = (LeatherArmorMeta) water.getItemMeta();
		watermeta.setColor(Color.fromRGB(0, 0, 42));
		watermeta.setDisplayName("§9Water Boots");
		water.setItemMeta(watermeta);
		
		ItemStack entf = new ItemStack(Material.REDSTONE);
		ItemMeta entfmeta = entf.getItemMeta();
		entfmeta.setDisplayName("§c§oBoots entfernen");
		entf.setItemMeta(entfmeta);
		
		// The single-space name hides the item's default name on hover. Gray is set through the
		// pane's durability value in ItemBuilder.color.
		ItemStack is = new ItemBuilder(Material.STAINED_GLASS_PANE).name(" ").color(DyeColor.GRAY).build();
		
		// Filling every slot first means only the slots set below differ from the gray background.
		for(int i = 0; i < inv.getSize(); i++){
			inv.setItem(i, is);
		}
		
		// Slots 10 to 16 are columns 2 to 8 of the second row (row 2 starts at 9). Slot 22 is 22 -
		// 18 = 4, the fifth column of the third row, centred under the boots.
		inv.setItem(10, love);
		inv.setItem(11, lava);
		inv.setItem(12, happy);
		inv.setItem(13, end);
		inv.setItem(14, note);
		inv.setItem(15, cloud);
		inv.setItem(16, water);
		inv.setItem(22, entf);
		
		p.openInventory(inv);
	}
	
	/**
	 * Whether the click is on the item with this display name, ignoring case, in the boots menu. An
	 * empty slot or a click outside the window has no item, and an item may have no name.
	 */
	public static boolean isClicked(InventoryClickEvent e, String name){
		// The && chain stops early, so getItemMeta() is reached only when an item with meta
		// exists. A null display name only makes equalsIgnoreCase return false.
		return e.getInventory().getName().equalsIgnoreCase(Invname) && e.getCurrentItem() != null
				&& e.getCurrentItem().hasItemMeta() && name.equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName());
	}
	
	/**
	 * Called before the menu changes the boots slot: boots other than leather ones go back into the
	 * inventory, or drop at the player's feet when it is full, instead of being overwritten.
	 */
	public static void giveBackBoots(Player p){
		ItemStack boots = p.getInventory().getBoots();
		// Leather boots, the kind the menu hands out, are skipped and so are overwritten by the
		// caller.
		if(boots != null && boots.getType() != Material.LEATHER_BOOTS){
			// addItem returns the stacks that did not fit, keyed by argument index. An empty map
			// means everything was stored and nothing drops.
			for(ItemStack rest : p.getInventory().addItem(boots).values()){
				p.getWorld().dropItemNaturally(p.getLocation(), rest);
			}
		}
	}

}
