/*
 * Fluent builder for one ItemStack. The constructor makes the stack and takes its meta, and each
 * setter changes either the stack or that held meta and returns the builder. build writes the name
 * and lore into the meta, attaches it, and returns the same stack, so every build call on one
 * builder returns the same object.
 */
package utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
	private Material material;
	private String name;
	private ItemStack is;
	private ItemMeta meta;
	private List<String> lore;
	private DyeColor color;

	public ItemBuilder(Material material) {
		this.material = material;
		// The empty default means build always sets a display name, even if name() is never
		// called.
		this.name = "";
		this.is = new ItemStack(material);
		this.meta = this.is.getItemMeta();
		this.lore = new ArrayList<>();
	}

	public Material getMaterial() {
		return this.material;
	}

	public DyeColor getDye() {
		return this.color;
	}

	public ItemBuilder name(String name) {
		this.name = name;
		return this;
	}

	public ItemBuilder enchantment(Enchantment enchantment, int level) {
		this.meta.addEnchant(enchantment, level, true);
		return this;
	}

	public ItemBuilder enchantment(Enchantment enchantment) {
		// Level 1 goes through the two-argument form, which also permits levels above the
		// enchantment's normal maximum.
		this.enchantment(enchantment, 1);
		return this;
	}

	public ItemBuilder lore(String lore) {
		this.lore.add(lore);
		return this;
	}

	public ItemBuilder durability(int dur) {
		this.is.setDurability((short) dur);
		return this;
	}

	public ItemBuilder amount(int amount) {
		this.is.setAmount(amount);
		return this;
	}

	public ItemBuilder color(DyeColor color) {
		this.color = color;
		// The dye's data value is stored as durability, which is how wool, glass and similar
		// blocks pick a colour, e.g. DyeColor.GRAY for the menu panes.
		this.is.setDurability(color.getData());
		return this;
	}
	public ItemBuilder unbreakable(boolean b){
		this.meta.spigot().setUnbreakable(b);
		return this;
	}
	public ItemBuilder hideFlag(ItemFlag flag){
		this.meta.addItemFlags(flag);
		return this;
	}
	public ItemStack build() {
		// Changes made to the meta reach the stack only here, whereas durability and amount were
		// already set on the stack directly.
		this.meta.setDisplayName(this.name);
		this.meta.setLore(this.lore);
		this.is.setItemMeta(this.meta);
		return this.is;
	}
}
