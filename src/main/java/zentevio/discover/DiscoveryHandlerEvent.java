package zentevio.discover;

import java.util.HashMap;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.Event;

import zentevio.discover.handlers.items.AirHandler;
import zentevio.discover.handlers.items.EnchantedBookHandler;
import zentevio.discover.handlers.items.FluidContainerHandler;
import zentevio.discover.handlers.items.IC2SeedsHandler;
import zentevio.discover.handlers.items.IDiscoveryData;
import zentevio.discover.handlers.items.PotionItemHandler;
import zentevio.discover.handlers.items.ResourceLocationNBTHandler;
import zentevio.discover.handlers.types.EnchantmentHandler;
import zentevio.discover.handlers.types.FluidHandler;
import zentevio.discover.handlers.types.ItemHandler;
import zentevio.discover.handlers.types.PotionHandler;
import zentevio.discover.handlers.types.TypeHandler;

/**
 * Posted from load with the handler's own maps, so listeners can add their own item data or save
 * types after the built-in ones.
 */
public class DiscoveryHandlerEvent extends Event {
	public final HashMap<Item, IDiscoveryData> discovered;
	public final HashMap<ResourceLocation, TypeHandler> types;

	public DiscoveryHandlerEvent(HashMap<Item, IDiscoveryData> discovered, HashMap<ResourceLocation, TypeHandler> types) {
		this.discovered = discovered;
		this.types = types;

		discovered.clear();
		types.clear();

		// Each key is written as the "#" header of its section in the save file, e.g.
		// "#minecraft:items".
		types.put(new ResourceLocation("minecraft", "enchantments"), EnchantmentHandler.INSTANCE);
		types.put(new ResourceLocation("minecraft", "fluids"), FluidHandler.INSTANCE);
		types.put(new ResourceLocation("minecraft", "items"), ItemHandler.INSTANCE);
		types.put(new ResourceLocation("minecraft", "potions"), PotionHandler.INSTANCE);

		discovered.put(Items.field_190931_a, new AirHandler());
		discovered.put(Items.field_151068_bn, new PotionItemHandler());
		discovered.put(Items.field_185155_bH, new PotionItemHandler());
		discovered.put(Items.field_185156_bI, new PotionItemHandler());
		discovered.put(Items.field_185167_i, new PotionItemHandler());

		// Items from other mods are only registered when the mod is loaded or the registry lookup
		// returns non-null. A missing item cannot become a map key.
		if (Loader.isModLoaded("extraalchemy")) {
			discovered.put(Item.func_111206_d("extraalchemy:breakable_potion"), new PotionItemHandler());
			discovered.put(Item.func_111206_d("extraalchemy:potion_ring"), new PotionItemHandler());
		}

		discovered.put(Items.field_151134_bR, new EnchantedBookHandler());

		Item item = Item.func_111206_d("forge:bucketfilled");

		if (item != null) discovered.put(item, new FluidContainerHandler());

		if (Loader.isModLoaded("ic2")) {
			discovered.put(Item.func_111206_d("ic2:crop_seed_bag"), new IC2SeedsHandler());
			discovered.put(Item.func_111206_d("ic2:fluid_cell"), new FluidContainerHandler());
		}

		item = Item.func_111206_d("patchouli:guide_book");

		if (item != null) discovered.put(item, new ResourceLocationNBTHandler("patchouli:book"));
	}
}
