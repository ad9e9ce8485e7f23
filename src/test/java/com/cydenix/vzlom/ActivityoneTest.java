/*
 * Drives the menu screen, Activityone, in Robolectric and checks what it shows and which screens
 * it starts. Two static helpers act as a user at the options menu: pickMenuItem loads the
 * activity's own menu into a RoboMenu and selects one item, and changeSettings builds on it to
 * open the settings dialog, toggle one list entry and close the dialog with a button.
 * MainActivityTest calls both helpers for the game screen as well. The tests cover the shown
 * record, the play and rules buttons, the settings flags and exit.
 */
package com.cydenix.vzlom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityoneTest {

	/** Picks an item of the activity's own options menu, as the menu key shows it. */
	static void pickMenuItem(Activity activity, int id) {
		RoboMenu menu = new RoboMenu(activity);
		// Letting the activity fill the RoboMenu first is what lets findItem locate the id that is
		// then selected.
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(id));
	}

	/** Opens Settings, toggles the given item and closes the dialog with the given button. */
	static void changeSettings(Activity activity, int item, int button) {
		pickMenuItem(activity, R.id.menu_settings);
		// Runs the work the menu pick posted, so the settings dialog exists before it is fetched
		// as the latest dialog.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// clickOnItem toggles the entry at that 0-based index in the dialog's list.
		shadowOf(dialog).clickOnItem(item);
		dialog.getButton(button).performClick();
		// Idling again lets anything the button posted run before the caller reads the flags.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsZeroWithoutRecordAndTheSavedRecordOnReturn() {
		ActivityController<Activityone> controller =
				Robolectric.buildActivity(Activityone.class).setup();
		TextView record = controller.get().findViewById(R.id.textView1);
		assertEquals("0", record.getText().toString());

		// commit writes at once, so the value is stored before the stop-and-return cycle below.
		controller.get().getSharedPreferences("recordf", Context.MODE_PRIVATE).edit()
				.putString("rekord", "1610").commit();
		// The new value must show after this cycle, so the record has to be read again on return
		// and not only in onCreate.
		controller.pause().stop().start().resume();
		assertEquals("1610", record.getText().toString());
	}

	@Test
	public void playAndRulesOpenTheirScreens() {
		Activityone menu = Robolectric.buildActivity(Activityone.class).setup().get();

		menu.findViewById(R.id.btnActTwo).performClick();
		Intent play = shadowOf(menu).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), play.getComponent().getClassName());
		MainActivity game = Robolectric.buildActivity(MainActivity.class, play).setup().get();
		assertEquals("*", ((TextView) game.findViewById(R.id.textView1)).getText().toString());

		menu.findViewById(R.id.button1).performClick();
		Intent rules = shadowOf(menu).getNextStartedActivity();
		assertEquals(Activityprav.class.getName(), rules.getComponent().getClassName());
		Activityprav prav = Robolectric.buildActivity(Activityprav.class, rules).setup().get();
		ViewGroup content = prav.findViewById(android.R.id.content);
		// The rules text is reached as the first child of the first child of the content view.
		TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertTrue(text.getText().toString().contains("130"));
	}

	@Test
	public void settingsDoneSetsTheFlagsAndCancelKeepsThem() {
		Activityone menu = Robolectric.buildActivity(Activityone.class).setup().get();

		// Toggling entry 0 and pressing Done must leave zvuk false and vibro true.
		changeSettings(menu, 0, DialogInterface.BUTTON_POSITIVE);
		assertFalse(gp.zvuk);
		assertTrue(gp.vibro);

		// Toggling entry 1 and then pressing Cancel must leave both flags as they were.
		changeSettings(menu, 1, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(gp.zvuk);
		assertTrue(gp.vibro);
	}

	@Test
	public void exitFinishes() {
		Activityone menu = Robolectric.buildActivity(Activityone.class).setup().get();
		pickMenuItem(menu, R.id.menu_exit);
		assertTrue(menu.isFinishing());
	}
}
