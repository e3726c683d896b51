/*
 * Client-side Forge listeners that mark item stacks as discovered and hide what is not. A
 * left-clicked block's pick stack is discovered, and so are the stacks from the player inventory
 * call and from the slot under the mouse in container screens. Tooltips of undiscovered stacks are
 * emptied, and state is saved when the in-game menu opens. Pre-init sets the save file, and
 * load-complete reflectively strips two kinds of records from another mod's label editor.
 */
package zentevio.discover;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod(
		modid = "discover",
		name = "Discover",
		version = "12v2",
		dependencies = "required-after:jei;after:extraalchemy;after:ic2;after:patchouli",
		clientSideOnly = true,
		acceptedMinecraftVersions = "[1.12.2]"
)
@Mod.EventBusSubscriber(modid = "discover")
public class Discover {
	/**
	 * The isDiscovered guard matters because discover replays a sound and re-adds stacks to JEI
	 * even for stacks already known.
	 */
	@SubscribeEvent(priority = EventPriority.LOW)
	public static void blockClicked(PlayerInteractEvent.LeftClickBlock event) {
		World world = event.getWorld();

		if (!world.field_72995_K) return;

		BlockPos pos = event.getPos();
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();

		ItemStack pick;

		try {
			// The five-argument lookup gets null for its hit argument, so any Throwable it raises
			// falls back to the three-argument lookup below.
			pick = block.getPickBlock(state, null, world, pos, event.getEntityPlayer());
		} catch (Throwable e) {
			pick = block.func_185473_a(world, pos, state);
		}

		if (!DiscoveryHandler.isDiscovered(pick)) DiscoveryHandler.discover(pick);
	}

	/**
	 * Runs for every mouse input on any GUI screen but acts only on containers; every Throwable is
	 * printed here rather than propagated into the event bus.
	 */
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void click(GuiScreenEvent.MouseInputEvent event) {
		try {
			GuiScreen gui = event.getGui();

			if (!(gui instanceof GuiContainer)) return;

			// This stack is discovered before the slot check, so it counts even when no slot is
			// under the mouse.
			ItemStack pick = Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70445_o();

			if (!DiscoveryHandler.isDiscovered(pick)) DiscoveryHandler.discover(pick);

			Slot slot = ((GuiContainer) gui).getSlotUnderMouse();

			// The slot's stack is only considered when a slot exists and its check against the
			// player passes.
			if (slot == null || !slot.func_82869_a(Minecraft.func_71410_x().field_71439_g)) return;

			pick = slot.func_75211_c();

			if (!DiscoveryHandler.isDiscovered(pick)) DiscoveryHandler.discover(pick);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@SubscribeEvent
	public static void initGui(GuiScreenEvent.InitGuiEvent event) {
		// save is a no-op until DiscoveryHandler has loaded, so opening the menu early cannot
		// overwrite the file with empty state.
		if (event.getGui() instanceof GuiIngameMenu) DiscoveryHandler.save();
	}

	/**
	 * LOWEST priority makes this run after other tooltip listeners, so their added lines are wiped
	 * too, leaving one line in scrambled-text formatting.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void tooltip(ItemTooltipEvent event) {
		if (!DiscoveryHandler.isDiscovered(event.getItemStack())) {
			List<String> list = event.getToolTip();

			list.clear();
			list.add(TextFormatting.OBFUSCATED + "Order of the Stone");
		}
	}

	@Mod.EventHandler
	public void loadComplete(FMLLoadCompleteEvent event) {
		// remove ore dict record and fluid record

		try {
			// Walks the nested classes of the label type to find RegistryEditor, reads its records
			// from the static EDITOR object, then finds the nested Record class for its
			// localizeKey field.
			Class label = Class.forName("me.towdium.jecalculation.data.label.ILabel");

			Field field = label.getDeclaredField("EDITOR");

			Object editObj = field.get(null);

			for (Class clazz : label.getClasses()) {
				if (clazz.getSimpleName().matches("RegistryEditor")) {
					Method getRecords = clazz.getDeclaredMethod("getRecords");

					List recordList = (List) getRecords.invoke(editObj);

					for (Class clazz2 : clazz.getClasses()) {
						if (clazz2.getSimpleName().matches("Record")) {
							field = clazz2.getDeclaredField("localizeKey");

							// Removing at i shifts the tail left, so both i and m step back to
							// re-check the element now at i; with three records and index 0
							// removed, the next check is the new index 0 with m at 2.
							for (int i = 0, m = recordList.size(); i < m; ++i) {
								String key = (String) field.get(recordList.get(i));

								// String.matches treats the key as a whole-string regular
								// expression.
								if (key.matches("common.label.ore")) {
									recordList.remove(i);
									m--;
									i--;
								} else if (key.matches("common.label.fluid")) {
									recordList.remove(i);
									m--;
									i--;
								}
							}

							return;
						}
					}

					return;
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// The file must be set before load or save runs, since both call toPath on it.
		DiscoveryHandler.savePath = new File(Minecraft.func_71410_x().field_71412_D, "discovered.txt");
	}
}
