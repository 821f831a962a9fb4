/*
 * Cancels every click in an inventory whose name equals BootsInventory.Invname, ignoring case, and
 * every click on a leather boots item in any inventory. Menu items and worn fancy boots therefore
 * stay where they are, while the Manager listeners still react to the same click.
 */
package listeners;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import utils.BootsInventory;

public class InventoryManager implements Listener {

	@EventHandler
	public void onInvClick(InventoryClickEvent e){
		if(e.getInventory().getName().equalsIgnoreCase(BootsInventory.Invname) || 
				e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.LEATHER_BOOTS){
			e.setCancelled(true);
		}
	}
}
