/*
 * Starts whichever activity the package offers to the launcher, as a home screen would, and prints
 * its class name and then the text of each text view in its window. Nothing is asserted, so the
 * test only shows the first screen on the console.
 */
package com.cydenix.vzlom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as Android's launcher does and prints what its first screen
 * shows: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Takes the first activity that answers a launcher intent for this package; if none
		// answers, get(0) throws and the test fails.
		ResolveInfo found = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
		Class<? extends Activity> screen =
				Class.forName(found.activityInfo.name).asSubclass(Activity.class);
		// The launcher intent is passed on, so the activity receives the same intent a home screen
		// would send.
		Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
		System.out.println(screen.getSimpleName() + ":");
		print(activity.getWindow().getDecorView());
	}

	/**
	 * Walks the view tree depth first in child order. Buttons are TextView subclasses, so their
	 * labels print as well, and a TextView is printed without looking inside it.
	 */
	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
