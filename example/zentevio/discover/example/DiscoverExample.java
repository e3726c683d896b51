// An example that plays the hosts' part through the stand-ins of stubs/: the game registers a small world and loads
// Discover as Forge and JEI do, then the player's actions are read from standard input, one a line, and the game posts
// the events of each. The argument is the game folder, where discovered.txt is kept.
package zentevio.discover.example;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.towdium.jecalculation.data.label.ILabel;
import mezz.jei.Internal;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionType;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import zentevio.discover.Discover;
import zentevio.discover.DiscoveryHandler;

/**
 * Holds the plug-in and the JEI runtime as static state, so start, startJei and act, called in
 * turn, all see the same ones. start must run first: startJei passes plugin on, and act's jei
 * action reads jei.
 */
public class DiscoverExample {
	/**
	 * Set once in start, then passed to each runtime that startJei makes.
	 */
	private static IModPlugin plugin;
	/**
	 * Replaced on each startJei, so the jei action always reads the latest runtime.
	 */
	private static Internal jei;

	public static void main(String[] args) throws IOException {
		// The folder argument is required; with none, this throws before any input is read.
		start(new File(args[0]));

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

		// Reads until end of input, echoing each line with a leading > so the output shows each
		// action next to its result.
		for (String line; (line = in.readLine()) != null; ) {
			System.out.println("> " + line);

			// Any runtime error in one action ends only that action, and the loop goes on. For
			// example, a tag pair with no = or an @ meta that is not a number prints cannot read.
			try {
				for (String printed : act(line)) System.out.println(printed);
			} catch (RuntimeException e) {
				System.out.println("cannot read: " + line);
			}
		}
	}

	/** The game starts with its folder: it registers its world, then loads the mod in the hosts' order. */
	public static void start(File folder) {
		// The folder is set before the mod loads, so loading finds discovered.txt there.
		Minecraft.func_71410_x().field_71412_D = folder;
		folder.mkdirs();

		// These items are registered with 0 and wool with 16. In the tests, wool alone keeps its
		// damage values apart: wool@2 does not reveal wool@3, while coal@1 reveals coal@0.
		for (String name : "stone dirt planks stick coal torch bed".split(" ")) Item.register("minecraft:" + name, 0);
		Item.register("minecraft:wool", 16);
		// The filled bucket and the fluid cell are also added to FluidUtil.CONTAINERS, which makes
		// them this world's fluid containers.
		FluidUtil.CONTAINERS.add(Item.register("forge:bucketfilled", 0));
		Item.register("ic2:crop_seed_bag", 0);
		FluidUtil.CONTAINERS.add(Item.register("ic2:fluid_cell", 0));
		for (String name : "patchouli:guide_book extraalchemy:breakable_potion extraalchemy:potion_ring".split(" "))
			Item.register(name, 0);
		Enchantment.register("minecraft:sharpness", 1, 5);
		Enchantment.register("minecraft:efficiency", 1, 5);
		for (String name : "empty water healing swiftness".split(" ")) PotionType.register("minecraft:" + name);
		FluidRegistry.registerFluid(new Fluid("water"));
		FluidRegistry.registerFluid(new Fluid("lava"));
		// These mod ids are listed as loaded before Discover is created, so anything checked
		// against Loader while loading sees them.
		Loader.MODS.addAll(Arrays.asList("jei", "ic2", "patchouli", "extraalchemy"));

		Discover discover = new Discover();

		// The calls follow the hosts' order: preInit, then bus registration, then JEI's register
		// and runtime calls, then loadComplete last.
		discover.preInit(new FMLPreInitializationEvent());
		// Registering a class with Forge's bus subscribes only its static handler methods.
		MinecraftForge.EVENT_BUS.register(Discover.class);
		plugin = new DiscoveryHandler();
		startJei();
		discover.loadComplete(new FMLLoadCompleteEvent());
	}

	/** JEI starts (again on a reload): a new runtime with one crafting category, then the plug-in is called. */
	public static void startJei() {
		// A new Internal becomes what getRuntime gives. A reload therefore starts with an empty
		// blacklist and no hidden recipes, and the plug-in must fill them in again.
		jei = new Internal();
		// The category's only method gives its uid. shown() prints that uid before each recipe, as
		// in minecraft.crafting minecraft:torch.
		jei.addRecipes(() -> "minecraft.crafting",
				new Recipe("minecraft:stick", "minecraft:planks"),
				new Recipe("minecraft:torch", "minecraft:coal", "minecraft:stick"),
				new Recipe("minecraft:bed", "minecraft:wool", "minecraft:planks"));
		// register comes before onRuntimeAvailable. Both get the same object, which serves every
		// registry.
		plugin.register(jei);
		plugin.onRuntimeAvailable(jei);
	}

	/** One action of the player; gives what it prints. */
	public static List<String> act(String line) {
		// The line is split at the first run of spaces only, so words[1] keeps the whole stack
		// text. For example, click ic2:crop_seed_bag owner=ic2 id=wheat gives click and
		// ic2:crop_seed_bag owner=ic2 id=wheat.
		String[] words = line.trim().split(" +", 2);
		// Actions with no argument, such as jei, pause or jec, are parsed with minecraft:air.
		ItemStack stack = stack(words.length > 1 ? words[1] : "minecraft:air");
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

		// The item is checked before the action is, so even a valid action with an unknown item
		// prints this. Only the item name, the first word, is reported.
		if (stack == null) return Collections.singletonList("unknown item: " + words[1].split(" ")[0]);

		switch (words[0]) {
			case "leftclick":
				// true makes a client world. The test shows that a click in a world made with
				// false discovers nothing.
				World world = new World(true);
				BlockPos pos = new BlockPos(0, 64, 0);

				// The block is built from the stack itself, so picking it gives back this stack
				// with its meta and tag.
				world.func_175656_a(pos, new Block(stack).func_176223_P());
				MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, world, pos));
				break;
			case "hold":
				// Nothing is posted here, so holding alone discovers nothing; a later click
				// discovers the held stack.
				player.field_71071_by.func_70437_b(stack);
				break;
			case "click":
				// The stack sits in the slot under the mouse, and the posted event also reaches
				// whatever the player holds.
				MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseInputEvent(new GuiContainer(new Slot(stack))));
				break;
			case "tooltip":
				// The tooltip is a mutable list that starts as the stack's own text. Subscribers
				// may change it in place, and the list is returned as posted.
				List<String> tooltip = new ArrayList<>(Collections.singletonList(stack.toString()));

				MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, tooltip));
				return tooltip;
			case "pause":
				// Only opening the in-game menu writes discovered.txt; the test shows that a plain
				// screen does not.
				MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent(new GuiIngameMenu()));
				break;
			case "jei":
				return jei.shown();
			case "jec":
				List<String> keys = new ArrayList<>();

				for (ILabel.RegistryEditor.Record record : ILabel.EDITOR.getRecords()) keys.add(record.localizeKey);
				return keys;
			default:
				return Collections.singletonList("unknown action: " + words[0]);
		}

		// Actions that only post events print nothing; their effect shows in later tooltip or jei
		// output.
		return Collections.emptyList();
	}

	/** A stack from "item[@meta] [key=value ...]", the pairs being its string tags; null for an unknown item. */
	public static ItemStack stack(String text) {
		String[] words = text.trim().split(" +");
		// The meta follows @ and defaults to 0. Anything after a second @ is ignored.
		String[] name = words[0].split("@");
		Item item = Item.func_111206_d(name[0]);

		// An unregistered name gives null, which act reports as an unknown item.
		if (item == null) return null;

		// The tag is null, not empty, when no pairs follow the name.
		NBTTagCompound tag = words.length > 1 ? new NBTTagCompound() : null;

		for (int i = 1; i < words.length; i++) {
			// Each pair is split at its first =, so patchouli:book=patchouli:guide sets the key
			// patchouli:book to patchouli:guide. A word with no = makes substring throw.
			int split = words[i].indexOf('=');

			// Every value is stored as a string, numbers such as sharpness=2 included.
			tag.func_74778_a(words[i].substring(0, split), words[i].substring(split + 1));
		}

		return new ItemStack(item, 1, name.length > 1 ? Integer.parseInt(name[1]) : 0, tag);
	}

	/** A crafting recipe: each input slot takes any variant of its item. */
	private static class Recipe implements IRecipeWrapper {
		/**
		 * Used only by toString, which shown() prints after the category uid.
		 */
		private final String output;
		private final List<List<ItemStack>> inputs = new ArrayList<>();

		/**
		 * Each slot holds every variant the item lists for that tab, so a wool slot takes any wool
		 * meta. A slot name that is not registered throws NullPointerException here.
		 */
		Recipe(String output, String... slots) {
			this.output = output;

			for (String slot : slots) {
				NonNullList<ItemStack> variants = NonNullList.func_191196_a();

				Item.func_111206_d(slot).func_150895_a(CreativeTabs.field_78027_g, variants);
				inputs.add(variants);
			}
		}

		@Override
		public void getIngredients(IIngredients ingredients) {
			// The lists are built once, in the constructor, and handed over unchanged on every
			// call.
			ingredients.setInputLists(VanillaTypes.ITEM, inputs);
		}

		@Override
		public String toString() {
			return output;
		}
	}
}
