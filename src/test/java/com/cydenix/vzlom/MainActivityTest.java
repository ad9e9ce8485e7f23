/*
 * Plays MainActivity, the game screen, in Robolectric, building a fresh activity before each test
 * with both settings flags switched on. Helpers plant a known secret straight into m_pz and m_pp,
 * press digit, check and other buttons by id, and read back the slot texts, their colours and the
 * indicator drawable. crack combines these so that an entry always matches its secret. Tests cover
 * entering and erasing digits, new codes, try counting and colouring, the clock, level progress
 * with score and record, settings, and the ad controllers' life.
 */
package com.cydenix.vzlom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.TextView;
import com.pad.android.iappad.AdController;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The eight code slots from left to right; slots() reads them in this order, so each slot is
	 * one character of its string.
	 */
	private static final int[] SLOTS = { R.id.textView1, R.id.textView2, R.id.textView3,
			R.id.textView4, R.id.textView5, R.id.textView6, R.id.textView7, R.id.textView8 };
	/**
	 * Indexed by digit: DIGITS[d] is the button for d, so button10, the 0 button, comes first.
	 */
	private static final int[] DIGITS = { R.id.button10, R.id.button1, R.id.button2, R.id.button3,
			R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9 };
	private static final int BLUE = Color.rgb(0, 204, 255);
	private static final int GREEN = Color.rgb(51, 204, 51);
	private static final int YELLOW = Color.rgb(204, 204, 51);

	private ActivityController<MainActivity> controller;
	private MainActivity game;

	@Before
	public void openGame() {
		// Both flags are reset because some tests switch them off and the activity reads them.
		gp.zvuk = true;
		gp.vibro = true;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		game = controller.get();
	}

	/** Sets the secret as sosk() draws it, digits that repeat listed in m_pp. */
	private void secret(int... digits) {
		// Both arrays are cleared to -1 first, so nothing from an earlier or longer secret is left
		// behind.
		Arrays.fill(game.m_pz, -1);
		Arrays.fill(game.m_pp, -1);
		for (int i = 0; i < digits.length; i++) {
			// Each digit is looked up before it is stored, so it is never found against itself:
			// for 1,2,3,1 only the last 1 finds the first one, and m_pp gets 1 once.
			if (game.ascan(game.m_pz, digits[i], true)) {
				game.aadd(game.m_pp, digits[i]);
			}
			game.m_pz[i] = digits[i];
		}
	}

	private void enter(int... digits) {
		for (int d : digits) {
			game.findViewById(DIGITS[d]).performClick();
		}
	}

	private void press(int id) {
		game.findViewById(id).performClick();
	}

	private TextView text(int id) {
		return game.findViewById(id);
	}

	private String slots() {
		StringBuilder shown = new StringBuilder();
		for (int id : SLOTS) {
			shown.append(text(id).getText());
		}
		return shown.toString();
	}

	private int indicator() {
		ImageView ind = game.findViewById(R.id.imageView4);
		return shadowOf(ind.getBackground()).getCreatedFromResId();
	}

	/** Waits for the game's clock to tick once and runs that tick. */
	private void tick() throws InterruptedException {
		TextView time = text(R.id.textView10);
		time.setText("tick");
		// The text is set to a marker that only a clock tick overwrites; real 50 ms sleeps between
		// idles give the tick up to 60 × 50 ms = 3 s to arrive.
		for (int i = 0; i < 60 && time.getText().equals("tick"); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse("no tick within 3 s", time.getText().equals("tick"));
	}

	/**
	 * Types the same digits that were planted and presses check, so the entry always matches; the
	 * idle lets the dialog show before it is fetched.
	 */
	private AlertDialog crack(int... digits) {
		secret(digits);
		enter(digits);
		press(R.id.button11);
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private void carryOn(AlertDialog dialog) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void digitsFillTheLevelsSlotsAndTheFirstOfANewEntryClearsTheColours() {
		enter(9, 0, 1, 2, 3);
		// The first level takes four digits, so the fifth, 3, is not shown.
		assertEquals("9012****", slots());

		// Against 5,5,5,5 the 0 in slot 2 is not in the secret and turns red; the next digit
		// starts a new entry that clears the slots and sets the colour back to white.
		secret(5, 5, 5, 5);
		press(R.id.button11);
		assertEquals(Color.RED, text(R.id.textView2).getCurrentTextColor());
		enter(4);
		assertEquals("4*******", slots());
		assertEquals(Color.WHITE, text(R.id.textView2).getCurrentTextColor());
	}

	@Test
	public void eraseClearsTheLastFilledSlotOneAPress() {
		enter(1, 2, 3);
		press(R.id.button13);
		assertEquals("12******", slots());
		press(R.id.button13);
		press(R.id.button13);
		assertEquals("********", slots());
	}

	@Test
	public void newCodeRestartsTheLevelWithANewSecret() {
		secret(1, 2, 3, 4);
		enter(5, 6, 7, 8);
		press(R.id.button11);
		// A check and a changed vr come before the new codes, so the test can see that button12
		// resets vr, the try count and the slots.
		game.vr = 40;
		enter(1);
		boolean nine = false;
		// Across 100 new codes every digit must stay within 0..9, and at least one 9 must turn up.
		for (int i = 0; i < 100; i++) {
			press(R.id.button12);
			for (int d = 0; d < 4; d++) {
				assertTrue(game.m_pz[d] >= 0 && game.m_pz[d] <= 9);
				nine |= game.m_pz[d] == 9;
			}
		}
		assertTrue("a code can hold a 9", nine);
		assertEquals(130, game.vr);
		assertEquals("0", text(R.id.textView13).getText().toString());
		assertEquals("********", slots());
	}

	@Test
	public void checkCountsATryOncePerEntryAndPaintsEachSlot() throws InterruptedException {
		// Secret 1,2,3,1 against entry 2,5,3,1: the 2 is in the secret at another place (blue), 5
		// is absent (red), and 3 and 1 are in place (green).
		secret(1, 2, 3, 1);
		enter(2, 5, 3, 1);
		press(R.id.button11);
		// A second check of the same entry must not add a try.
		press(R.id.button11);
		assertEquals("1", text(R.id.textView13).getText().toString());
		assertEquals(BLUE, text(R.id.textView1).getCurrentTextColor());
		assertEquals(Color.RED, text(R.id.textView2).getCurrentTextColor());
		assertEquals(GREEN, text(R.id.textView3).getCurrentTextColor());
		assertEquals(GREEN, text(R.id.textView4).getCurrentTextColor());
		assertEquals(R.drawable.indicator_cancel, indicator());

		// Slot 4 holds 1, which repeats in the secret, so the ticks switch it between yellow and
		// green while slot 1 stays blue.
		tick();
		assertEquals(YELLOW, text(R.id.textView4).getCurrentTextColor());
		assertEquals(BLUE, text(R.id.textView1).getCurrentTextColor());
		tick();
		assertEquals(GREEN, text(R.id.textView4).getCurrentTextColor());
	}

	@Test
	public void clockCountsDownToZeroAndTheIndicatorGoesBackToInactive()
			throws InterruptedException {
		secret(1, 2, 3, 4);
		enter(5, 6, 7, 8);
		press(R.id.button11);
		// With vr at 2 the clock text must read 1 after one tick and 0 after three more, while the
		// level stays 1 and the indicator returns to inactive.
		game.vr = 2;
		tick();
		assertEquals("1", text(R.id.textView10).getText().toString());
		tick();
		tick();
		tick();
		assertEquals("0", text(R.id.textView10).getText().toString());
		assertEquals("1", text(R.id.textView12).getText().toString());
		assertEquals("1", text(R.id.textView13).getText().toString());
		assertEquals(R.drawable.indicator_inactive, indicator());
	}

	@Test
	public void gamePlayedFromTheMenuReachesTheNextLevelWithScoreAndRecordSaved() {
		ActivityController<Activityone> menu = Robolectric.buildActivity(Activityone.class).setup();
		menu.get().findViewById(R.id.btnActTwo).performClick();
		Intent play = shadowOf(menu.get()).getNextStartedActivity();
		// The menu is paused and stopped, as it would be when the game covers it.
		menu.pause().stop();
		controller = Robolectric.buildActivity(MainActivity.class, play).setup();
		game = controller.get();
		ShadowMediaPlayer[] sound = new ShadowMediaPlayer[1];
		// A 100 ms duration with no preparation delay lets the shadow player finish; the listener
		// keeps the shadow of the player the game creates.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> sound[0] = shadow);

		game.vr = 100;
		AlertDialog dialog = crack(1, 2, 3, 9);
		assertEquals(R.drawable.indicator_ok, indicator());
		assertTrue(shadowOf(dialog).getTitle().toString().endsWith("Попыток: 1"));
		assertEquals(ShadowMediaPlayer.State.STARTED, sound[0].getState());
		assertEquals(300, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE))
				.getMilliseconds());
		// (7 - 1 try) * 4 digits * 100 seconds + 10
		assertEquals("2410", text(R.id.textView11).getText().toString());
		assertEquals("2410", text(R.id.textView14).getText().toString());
		// One second of looper time covers the 100 ms sound, and END shows the player was released
		// after it finished.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(ShadowMediaPlayer.State.END, sound[0].getState());

		carryOn(dialog);
		assertEquals("2", text(R.id.textView12).getText().toString());
		// On level 2 the fifth slot is full size and the sixth is still smaller.
		assertEquals(text(R.id.textView1).getTextSize(), text(R.id.textView5).getTextSize(), 0);
		assertTrue(text(R.id.textView6).getTextSize() < text(R.id.textView5).getTextSize());

		// Stopping and restarting the game between levels must keep the score.
		controller.pause().stop().restart().start().resume();
		game.vr = 100;
		carryOn(crack(1, 2, 3, 4, 5));
		// 2410 + (7 - 1 try) * 5 digits * 100 seconds + 10
		assertEquals("5420", text(R.id.textView11).getText().toString());

		// After the game exits and is destroyed, the menu coming back must show 5420 as its
		// record.
		ActivityoneTest.pickMenuItem(game, R.id.menu_exit);
		assertTrue(game.isFinishing());
		controller.pause().stop().destroy();
		menu.start().resume();
		assertEquals("5420",
				((TextView) menu.get().findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void codeCrackedOutOfTimeKeepsTheLevelWithNeitherSoundNorVibrationWhenOff() {
		gp.zvuk = false;
		gp.vibro = false;
		ShadowMediaPlayer[] sound = new ShadowMediaPlayer[1];
		ShadowMediaPlayer.setCreateListener((player, shadow) -> sound[0] = shadow);
		// With vr at 0 the same rule in the comment above gives (7 - 1) * 4 * 0 + 10 = 10, and the
		// dialog message takes the out-of-time form.
		game.vr = 0;
		AlertDialog dialog = crack(4, 3, 2, 1);
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Для  следующего"));
		// Both flags are off, so no player may be created and the vibrator must stay idle.
		assertNull(sound[0]);
		assertFalse(shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE))
				.isVibrating());
		assertEquals("10", text(R.id.textView11).getText().toString());
		carryOn(dialog);
		assertEquals("1", text(R.id.textView12).getText().toString());
		assertTrue(text(R.id.textView5).getTextSize() < text(R.id.textView4).getTextSize());
	}

	@Test
	public void theLastLevelStaysAfterItsCodeIsCracked() {
		// The test sets uroven to 8 and calls urovenp(false) before cracking an eight-digit code;
		// afterwards textView12 must still read 5 and every slot must be cleared.
		game.uroven = 8;
		game.urovenp(false);
		game.vr = 50;
		AlertDialog dialog = crack(1, 2, 3, 4, 5, 6, 7, 8);
		assertEquals("Вы открыли все сейфы", shadowOf(dialog).getMessage().toString());
		carryOn(dialog);
		assertEquals("5", text(R.id.textView12).getText().toString());
		assertEquals("********", slots());
	}

	@Test
	public void gameMenuSettingsChangeTheFlagsOnDoneAndKeepThemOnCancel() {
		// The settings helper works on the game's menu too: Done after entry 0 clears zvuk, and
		// Cancel after entry 1 leaves vibro true.
		ActivityoneTest.changeSettings(game, 0, DialogInterface.BUTTON_POSITIVE);
		assertFalse(gp.zvuk);
		ActivityoneTest.changeSettings(game, 1, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(gp.vibro);
	}

	private boolean loaded(String controller) throws Exception {
		// Reads the private controller field of MainActivity named by the argument, then that
		// controller's private loaded flag, both by reflection.
		Field field = MainActivity.class.getDeclaredField(controller);
		field.setAccessible(true);
		Field loaded = AdController.class.getDeclaredField("loaded");
		loaded.setAccessible(true);
		return loaded.getBoolean(field.get(game));
	}

	@Test
	public void adsAreLoadedWhenTheGameOpensAndAdsAndClockStopWhenItCloses() throws Exception {
		assertTrue(loaded("myController"));
		assertTrue(loaded("myController2"));
		// After destroy both controllers must be unloaded, and no clock tick may rewrite the clock
		// text during the 1.5 s that follow.
		controller.pause().stop().destroy();
		assertFalse(loaded("myController"));
		assertFalse(loaded("myController2"));
		text(R.id.textView10).setText("stopped");
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("stopped", text(R.id.textView10).getText().toString());
	}
}
