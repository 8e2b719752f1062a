/*
 * Runs the plug-in end to end on the test server: each test joins players with chosen permissions,
 * sends commands, chat lines or moves, and checks the messages, effects, health, location and
 * hidden names that the players record. The plug-in keeps its freeze, vanish and staff collections
 * in static fields, so they outlive a server, and each test clears them before building a new
 * Server. That constructor loads plugin.yml, creates the main class and calls onEnable. Most
 * checks use endsWith because the plug-in's replies begin with a coloured prefix.
 */
package StaffManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.EnumSet;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

/**
 * Each job of the plug-in, run on the stand-in server that loads plugin.yml and Main.
 */
public class StaffManagerTest {

	Server server;

	@Before
	public void start() throws Exception {
		// Without these clears, players frozen, vanished or listed as staff in an earlier test
		// would carry into the next one.
		FreezeCommand.freeze.clear();
		VanishCommand.vanish.clear();
		JoinChat.staff.clear();
		// Builds a new Server for each test; its constructor also points Bukkit.getPlayer and the
		// other static lookups at it.
		server = new Server();
	}

	/**
	 * Returns the newest message the player got; it throws if he has none.
	 */
	static String last(Player player) {
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	public void freezeTogglesTheTarget() {
		Player alice = server.join("Alice", "StaffManager.freeze");
		Player bob = server.join("Bob");
		server.command(alice, "/freeze Bob");
		assertTrue(last(alice).endsWith("Hai freezato con successo: §cBob"));
		assertTrue(last(bob).endsWith("Sei stato freezato da: §cAlice"));
		assertEquals(EnumSet.of(PotionEffectType.BLINDNESS), bob.effects);
		// While frozen, max health is cut to 2, and the second /freeze toggles back, putting
		// health at 20.
		assertEquals(2, bob.maxHealth, 0);
		server.command(alice, "/freeze Bob");
		assertTrue(last(bob).endsWith("Sei stato unfreezato da: §cAlice"));
		assertTrue(bob.effects.isEmpty());
		assertEquals(20, bob.health, 0);
		server.command(alice, "/freeze Carl");
		assertTrue(last(alice).endsWith("Questo player non è online!"));
		server.command(alice, "/freeze");
		assertTrue(last(alice).endsWith("Uso corretto: §2/Freeze [player]"));
	}

	@Test
	public void frozenPlayerStaysWhereHeStood() {
		Player alice = server.join("Alice", "StaffManager.freeze");
		Player bob = server.join("Bob");
		server.command(alice, "/freeze Bob");
		server.move(bob, 5, 64, 5);
		// Server.move stores the coordinates only when no handler called teleport during the move
		// event, so the location staying all zeros shows the freeze handler teleported him.
		assertArrayEquals(new double[3], bob.location, 0);
		assertTrue(last(bob).endsWith("Sei freezato! non muoverti!"));
		server.command(alice, "/freeze Bob");
		server.move(bob, 5, 64, 5);
		assertArrayEquals(new double[] {5, 64, 5}, bob.location, 0);
	}

	@Test
	public void vanishHidesTheSender() {
		Player alice = server.join("Alice", "StaffManager.vanish");
		Player bob = server.join("Bob");
		server.command(alice, "/vanish");
		// The hidden set lists whom Bob cannot see, so vanish has made Bob hide Alice.
		assertEquals("[Alice]", bob.hidden.toString());
		server.command(alice, "/vanish");
		assertTrue(bob.hidden.isEmpty());
		// The console has every permission but is not a player, so vanish refuses it, and the
		// reply goes to consoleMessages.
		server.command(server.console, "/vanish");
		assertTrue(server.consoleMessages.get(0).endsWith("Devi essere un player per eseguire questo comando!"));
	}

	@Test
	public void aiutoSendsTheHelpPage() {
		Player alice = server.join("Alice", "StaffManager.aiuto");
		server.command(alice, "/aiuto");
		assertTrue(last(alice).endsWith("Uso corretto: §2/aiuto staffmanager"));
		server.command(alice, "/aiuto staffmanager");
		// The count of 10 is the one usage reply from the bare /aiuto plus nine help lines, so
		// index 6 is the sixth help line.
		assertEquals(10, alice.messages.size());
		assertEquals("§6§l! Messaggio: §8Per scrivere nella chat dello staff!", alice.messages.get(6));
	}

	@Test
	public void staffChatReachesOnlyTheStaff() {
		Player alice = server.join("Alice", "StaffManager.Chat.recive", "StaffManager.staffchat.send");
		Player carl = server.join("Carl", "StaffManager.Chat.recive");
		Player bob = server.join("Bob");
		// A leading ! sends the rest to every holder of Chat.recive, the sender included, and
		// cancels the normal broadcast, so Bob gets nothing.
		server.chat(alice, "!Attenzione! Bob usa la fly");
		assertEquals("§f[§c§lStaff§4§lChat§f] §2Attenzione! Bob usa la fly", last(carl));
		assertEquals(last(carl), last(alice));
		assertTrue(bob.messages.isEmpty());
		// Without the !, the line is ordinary chat and all three players see it as <Alice> text.
		server.chat(alice, "Ciao a tutti");
		assertEquals("<Alice> Ciao a tutti", last(bob));
		assertEquals(last(bob), last(carl));
	}

	@Test
	public void joinKeepsTheStaffList() {
		Player alice = server.join("Alice", "StaffManager.Chat.recive", "StaffManager.staffchat.send");
		server.join("Bob", "StaffManager.Chat.recive");
		server.quit("Bob");
		server.join("Bob", "StaffManager.Chat.recive");
		// Bob quit and rejoined, yet he appears once in JoinChat.staff, in join order.
		assertEquals(Arrays.asList("Alice", "Bob"), JoinChat.staff);
		server.quit("Bob");
		Player bob = server.join("Bob");
		// When he joins without the receive permission he gets this notice and no more staff chat,
		// so after !Ciao he still has just one message.
		assertEquals("§cOra non puoi piu ricevere messaggi dalla StaffChat!", last(bob));
		server.chat(alice, "!Ciao");
		assertEquals(1, bob.messages.size());
	}

	@Test
	public void reportReachesTheStaff() {
		Player alice = server.join("Alice", "StaffManager.report");
		Player carl = server.join("Carl", "StaffManager.recive.report");
		Player bob = server.join("Bob");
		server.command(alice, "/report Bob usa la fly");
		assertTrue(last(carl).endsWith("Alice §2ha reportato §cBob §2per: §cusa la fly"));
		assertTrue(last(alice).endsWith("Hai reportato con successo §c Bob §2per: §c usa la fly"));
		// Bobb matches no online name, so the report is refused.
		server.command(alice, "/report Bobb usa la fly");
		assertTrue(last(alice).endsWith("Questo player non è online!"));
		server.command(alice, "/report Bob");
		assertTrue(last(alice).endsWith("Uso corretto: §2/report player motivo"));
		server.command(bob, "/report Alice fly");
		// Bob lacks StaffManager.report, so the refusal, with its full prefix, is the only message
		// he has.
		assertEquals(Arrays.asList("§f[§c§lStaff§4§lManager§f]§3§l> §c §cNon hai il permesso di eseguire questo comando!"), bob.messages);
	}
}
