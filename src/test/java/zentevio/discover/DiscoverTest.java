/*
 * Tests Discover end to end through DiscoverExample. Each test first reruns itself in a fresh
 * class loader, because Minecraft, JEI's runtime and Forge's bus hold static state. It then starts
 * the game in a new temporary folder, posts the player's actions, and checks what JEI shows, the
 * tooltips and discovered.txt. elsewhere must be the first call of every test: in the system
 * loader it runs the copy and returns true, and the copy, in another loader, returns false and
 * runs the body. known treats a stack as undiscovered when its tooltip is exactly the scrambled
 * line.
 */
package zentevio.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import zentevio.discover.example.DiscoverExample;
import zentevio.discover.handlers.items.ForcedSubHandler;

/** Each test starts the game of the example, as a new start would, and posts the player's actions. */
public class DiscoverTest {
	/**
	 * §k is Minecraft's format code for scrambled text. A tooltip made of this line alone marks an
	 * undiscovered stack.
	 */
	private static final String OBFUSCATED = "\u00a7kOrder of the Stone";

	/**
	 * The discovered.txt of the current start, set by start so that tests can read or check it.
	 */
	private Path saveFile;

	/** Runs the calling test again in a class loader of its own, a new start of the game; true in the first loader. */
	private static boolean elsewhere() throws Throwable {
		// The copy in the new loader returns false here and runs the test, so only the first call
		// recurses.
		if (DiscoverTest.class.getClassLoader() != ClassLoader.getSystemClassLoader()) return false;

		List<URL> urls = new ArrayList<>();

		// The new loader gets the same class path entries as the running one.
		for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) urls.add(new File(path).toURI().toURL());

		// The parent skips the system loader, so the tests, the mod and the world classes are all
		// loaded anew with empty static state, while JDK classes stay shared.
		try (URLClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getSystemClassLoader().getParent())) {
			Class<?> test = loader.loadClass(DiscoverTest.class.getName());

			// Frame 1 of a new stack trace is the test that called elsewhere. That test is invoked
			// by name on a new instance, so it must be public and take no arguments.
			test.getMethod(new Throwable().getStackTrace()[1].getMethodName()).invoke(test.getConstructor().newInstance());
		} catch (InvocationTargetException e) {
			// Unwrapping makes the test fail with the copy's own assertion error or exception.
			throw e.getCause();
		}

		// The caller then returns, having run in the new loader.
		return true;
	}

	/** Starts the game in a new folder, with these lines in discovered.txt if any; gives what JEI shows. */
	private List<String> start(String... saved) throws IOException {
		// A new folder each time, so no save from another test is found.
		File folder = Files.createTempDirectory("game").toFile();

		saveFile = new File(folder, "discovered.txt").toPath();
		// With no lines, no save file is written. The menu test relies on this when it checks that
		// the file is still absent.
		if (saved.length > 0) Files.write(saveFile, Arrays.asList(saved));
		DiscoverExample.start(folder);
		// JEI's view right after start shows what loading has blacklisted and hidden.
		return act("jei");
	}

	private static List<String> act(String line) {
		return DiscoverExample.act(line);
	}

	private static boolean known(String stack) {
		// Any tooltip other than exactly the scrambled line counts as known.
		return !act("tooltip " + stack).equals(Collections.singletonList(OBFUSCATED));
	}

	@Test
	public void jeiStartBlacklistsWhatIsUndiscoveredAndHidesItsRecipes() throws Throwable {
		// Nothing is discovered yet: 43 ingredients are blacklisted and all 3 crafting recipes are
		// hidden.
		if (elsewhere()) return;

		// with no tag, these three items hold nothing undiscovered
		assertEquals(Arrays.asList("minecraft:enchanted_book@0", "ic2:crop_seed_bag@0", "patchouli:guide_book@0",
				"hidden: 43 ingredients, 3 recipes"), start());
	}

	@Test
	public void leftClickDiscoversThePickBlockInTheClientWorldOnly() throws Throwable {
		if (elsewhere()) return;

		start();

		// Stone at the same position in a server world: the click is posted but must discover
		// nothing.
		World server = new World(false);
		BlockPos pos = new BlockPos(0, 64, 0);

		server.func_175656_a(pos, new Block(DiscoverExample.stack("minecraft:stone")).func_176223_P());
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(Minecraft.func_71410_x().field_71439_g, server, pos));
		assertFalse(known("minecraft:stone"));

		act("leftclick minecraft:stone");
		assertTrue(known("minecraft:stone"));
	}

	@Test
	public void clickInContainerDiscoversTheHeldStackAndTheSlotUnderTheMouse() throws Throwable {
		if (elsewhere()) return;

		start();
		act("hold minecraft:dirt");
		// A mouse event on a screen with no container; holding dirt alone must not discover it.
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseInputEvent(new GuiScreen()));
		assertFalse(known("minecraft:dirt"));

		act("hold minecraft:stick");
		// One click discovers both the held stick and the coal under the mouse.
		act("click minecraft:coal");
		assertTrue(known("minecraft:stick"));
		assertTrue(known("minecraft:coal"));
	}

	@Test
	public void discoveryShowsTheItemChimesAndUnhidesRecipesWhoseSlotsAreAllKnown() throws Throwable {
		if (elsewhere()) return;

		start();

		// System.out is captured to read the line the sound handler prints, and it is restored in
		// finally even if the action throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();

		System.setOut(new PrintStream(printed, true));
		try {
			act("leftclick minecraft:wool@5");
		} finally {
			System.setOut(out);
		}
		// Exactly one line is printed, the chime of a new discovery.
		assertEquals("sound minecraft:block.note.chime", printed.toString().trim());

		List<String> jei = act("jei");

		assertTrue(jei.contains("minecraft:wool@5"));
		// Bed still needs planks, so it stays hidden while only wool is known.
		assertFalse(jei.contains("minecraft.crafting minecraft:bed"));

		act("leftclick minecraft:planks");
		jei = act("jei");
		// Planks complete stick (planks alone) and bed (wool and planks). Torch still lacks coal
		// and stick.
		assertTrue(jei.containsAll(Arrays.asList("minecraft:planks@0", "minecraft.crafting minecraft:stick", "minecraft.crafting minecraft:bed")));
		assertFalse(jei.contains("minecraft.crafting minecraft:torch"));
	}

	@Test
	public void tooltipOfAnUndiscoveredItemIsObfuscated() throws Throwable {
		if (elsewhere()) return;

		start();
		assertEquals(Collections.singletonList(OBFUSCATED), act("tooltip minecraft:dirt"));

		act("leftclick minecraft:dirt");
		assertEquals(Collections.singletonList("minecraft:dirt@0"), act("tooltip minecraft:dirt"));
	}

	@Test
	public void inGameMenuSavesASortedSectionForEachType() throws Throwable {
		if (elsewhere()) return;

		start();
		for (String stack : new String[] {"minecraft:stone", "minecraft:wool@2", "minecraft:enchanted_book minecraft:sharpness=2",
				"minecraft:enchanted_book minecraft:efficiency=1", "forge:bucketfilled FluidName=water",
				"minecraft:splash_potion Potion=minecraft:healing", "ic2:crop_seed_bag owner=ic2 id=wheat",
				"patchouli:guide_book patchouli:book=patchouli:guide"})
			act("leftclick " + stack);

		// A plain screen's init must not save.
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent(new GuiScreen()));
		assertFalse(Files.exists(saveFile));

		// Each section is sorted, with the sections in the order potions, fluids, enchantments,
		// items. For example, the water bucket gives forge:bucketfilled and water, the level 1
		// efficiency book gives minecraft:efficiency with no level, and the splash potion gives
		// minecraft:splash_potion and minecraft:healing.
		act("pause");
		assertEquals(Arrays.asList("#minecraft:potions", "minecraft:healing", "#minecraft:fluids", "water",
				"#minecraft:enchantments", "minecraft:efficiency", "minecraft:sharpness=2", "#minecraft:items", "forge:bucketfilled",
				"ic2:crop_seed_bag=ic2:wheat", "minecraft:splash_potion", "minecraft:stone", "minecraft:wool=001",
				"patchouli:guide_book=patchouli:guide"), Files.readAllLines(saveFile));
	}

	@Test
	public void newStartLoadsTheSaveAndSkipsLinesThatFail() throws Throwable {
		if (elsewhere()) return;

		// A bad line is skipped and the rest of the file still loads.
		List<String> jei = start("#minecraft:items", "minecraft:wool=0010", "minecraft:diamond", "minecraft:stone", "minecraft:potion",
				"ic2:fluid_cell", "ic2:crop_seed_bag=ic2:wheat ic2:carrots", "#minecraft:enchantments", "minecraft:sharpness=2",
				"minecraft:efficiency", "#minecraft:fluids", "lava", "#minecraft:potions", "minecraft:swiftness",
				"#discover:unknown", "minecraft:dirt");

		// wool=0010 gives wool@2 but not wool@3.
		assertTrue(jei.containsAll(Arrays.asList("minecraft:stone@0", "minecraft:wool@2")));
		assertFalse(known("minecraft:wool@3"));
		// dirt comes after the unknown section #discover:unknown, so it is not loaded.
		assertFalse(known("minecraft:dirt"));
		assertTrue(known("minecraft:enchanted_book minecraft:sharpness=2"));
		// Sharpness loaded at level 2 covers 2 but not 3; efficiency with no level covers level 1
		// only.
		assertFalse(known("minecraft:enchanted_book minecraft:sharpness=3"));
		assertTrue(known("minecraft:enchanted_book minecraft:efficiency=1"));
		assertFalse(known("minecraft:enchanted_book minecraft:efficiency=2"));
		// Lava loaded as a fluid makes a lava-filled cell known, but not a water-filled one.
		assertTrue(known("ic2:fluid_cell FluidName=lava"));
		assertFalse(known("ic2:fluid_cell FluidName=water"));
		assertTrue(known("minecraft:potion Potion=minecraft:swiftness"));
		assertFalse(known("minecraft:potion Potion=minecraft:healing"));
		// A seed-bag line may list several crops; carrots, the second one, is known.
		assertTrue(known("ic2:crop_seed_bag owner=ic2 id=carrots"));
	}

	@Test
	public void damageValuesAreDiscoveredApartOnlyForItemsWithSubtypes() throws Throwable {
		if (elsewhere()) return;

		start();
		act("leftclick minecraft:wool@2");
		// Coal has no subtypes, so coal@1 reveals coal@0; wool's metas stay apart.
		act("leftclick minecraft:coal@1");
		assertFalse(known("minecraft:wool@3"));
		assertTrue(known("minecraft:coal@0"));
		assertFalse(act("jei").contains("minecraft:wool@3"));
	}

	@Test
	public void potionsAreDiscoveredByTypeForEachPotionItem() throws Throwable {
		if (elsewhere()) return;

		start();
		for (String item : new String[] {"minecraft:potion", "minecraft:splash_potion", "minecraft:lingering_potion",
				"minecraft:tipped_arrow", "extraalchemy:breakable_potion", "extraalchemy:potion_ring"}) {
			// Each potion item starts undiscovered, so healing is discovered per item, and
			// swiftness stays unknown.
			assertFalse(known(item + " Potion=minecraft:healing"));
			act("click " + item + " Potion=minecraft:healing");
			assertTrue(known(item + " Potion=minecraft:healing"));
			assertFalse(known(item + " Potion=minecraft:swiftness"));
		}
	}

	@Test
	public void enchantedBookRevealsItsLevelAndTheLowerOnes() throws Throwable {
		if (elsewhere()) return;

		start();
		// Level 3 reveals sharpness 1 to 3 only, and no other enchantment.
		act("click minecraft:enchanted_book minecraft:sharpness=3");
		assertTrue(known("minecraft:enchanted_book minecraft:sharpness=1"));
		assertFalse(known("minecraft:enchanted_book minecraft:sharpness=4"));
		assertFalse(known("minecraft:enchanted_book minecraft:efficiency=1"));
		assertTrue(act("jei").containsAll(Arrays.asList("minecraft:enchanted_book@0 {minecraft:sharpness=1}",
				"minecraft:enchanted_book@0 {minecraft:sharpness=2}", "minecraft:enchanted_book@0 {minecraft:sharpness=3}")));
	}

	@Test
	public void filledContainerRevealsItsFluidAndTheEmptyContainer() throws Throwable {
		if (elsewhere()) return;

		start();
		// A filled bucket reveals the empty bucket and water. Water in the fluid cell stays
		// unknown until the empty cell is clicked too.
		act("click forge:bucketfilled FluidName=water");
		assertTrue(act("jei").containsAll(Arrays.asList("forge:bucketfilled@0", "forge:bucketfilled@0 {FluidName=water}")));
		assertFalse(known("forge:bucketfilled FluidName=lava"));
		assertFalse(known("ic2:fluid_cell FluidName=water"));

		act("click ic2:fluid_cell");
		assertTrue(known("ic2:fluid_cell FluidName=water"));
	}

	@Test
	public void seedBagsAndGuideBooksAreDiscoveredByTheirTagsAndAirIsKnown() throws Throwable {
		if (elsewhere()) return;

		start();
		act("click ic2:crop_seed_bag owner=ic2 id=wheat");
		act("click patchouli:guide_book patchouli:book=patchouli:guide");
		assertTrue(known("ic2:crop_seed_bag owner=ic2 id=wheat"));
		assertFalse(known("ic2:crop_seed_bag owner=ic2 id=carrots"));
		assertFalse(known("ic2:crop_seed_bag owner=other id=wheat"));
		assertTrue(known("patchouli:guide_book patchouli:book=patchouli:guide"));
		assertFalse(known("patchouli:guide_book patchouli:book=other:guide"));
		// Air is known without any action.
		assertTrue(known("minecraft:air"));
	}

	/**
	 * A static subscriber that puts a ForcedSubHandler of 2 for coal into the event's map.
	 */
	public static class ForcedSubs {
		@SubscribeEvent
		public static void handlers(DiscoveryHandlerEvent event) {
			event.discovered.put(Item.func_111206_d("minecraft:coal"), new ForcedSubHandler(2));
		}
	}

	@Test
	public void subscriberPutsItsOwnHandlerForAnItem() throws Throwable {
		if (elsewhere()) return;

		// Registered before start, so it is on the bus before the mod loads.
		MinecraftForge.EVENT_BUS.register(ForcedSubs.class);
		start();
		act("leftclick minecraft:coal@1");
		// With its own handler, coal@1 no longer reveals coal@0, and the save writes coal=01.
		assertFalse(known("minecraft:coal@0"));
		assertTrue(act("jei").contains("minecraft:coal@1"));

		act("pause");
		assertTrue(Files.readAllLines(saveFile).contains("minecraft:coal=01"));
	}

	@Test
	public void loadCompleteRemovesJustEnoughCalculationsOreAndFluidRecords() throws Throwable {
		if (elsewhere()) return;

		start();
		// Only the item record is left of the three records the editor starts with.
		assertEquals(Collections.singletonList("common.label.item"), act("jec"));
	}

	@Test
	public void jeiRegisteringAgainBlacklistsTheUndiscoveredAgain() throws Throwable {
		if (elsewhere()) return;

		start();
		act("leftclick minecraft:stone");
		// A reload makes a new runtime, and the plug-in blacklists again all but stone: 42, one
		// fewer than the 43 at start.
		DiscoverExample.startJei();

		List<String> jei = act("jei");

		assertTrue(jei.contains("minecraft:stone@0"));
		assertTrue(jei.contains("hidden: 42 ingredients, 3 recipes"));
	}
}
