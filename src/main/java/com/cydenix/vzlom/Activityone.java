/*
 * Main menu screen in landscape full screen. It shows the value stored under
 * MainActivity.APP_PREFERENCES_rekord, opens MainActivity or Activityprav from its two buttons,
 * and offers an options menu with a settings dialog and an exit item. The settings dialog reads
 * and writes the shared sound and vibration flags in gp. onCreate sets up the window and buttons,
 * and onStart rereads the stored value each time the screen becomes visible.
 */
package com.cydenix.vzlom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class Activityone extends Activity {
	TextView kolvodrv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar must be removed before setContentView below, because the platform throws
		// if a window feature is requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_one);
		// Both flags are switched back on every time this activity is created, so choices made in
		// the settings dialog last only until the next onCreate.
		gp.zvuk=true;
		gp.vibro=true;

		Button zanov = (Button) findViewById(R.id.btnActTwo);
		// OnClickListener here is the package's own no-op class, not View.OnClickListener, and
		// this anonymous subclass overrides its onClick.
		zanov.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Activityone.this,
						MainActivity.class);
				startActivity(intent2);
			}
		});

		Button prav = (Button) findViewById(R.id.button1);
		prav.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(Activityone.this, Activityprav.class);

				startActivity(intent2);
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main2, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean b = true;
		switch (item.getItemId()) {
		case R.id.menu_settings:
			// The dialog edits this copied array, not gp itself, so the flags change only when
			// Готово is pressed and Отмена discards the edits; index 0 is sound and index 1
			// vibration, matching checkCatsName.
			final boolean[] mCheckedItems = { gp.zvuk, gp.vibro };
			final String[] checkCatsName = { "Звук", "Вибро" };
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// setCancelable(false) blocks dismissal by the back key or by touching outside, so the
			// two buttons are the only ways out.
			builder.setTitle("Выберите настройки")
					.setCancelable(false)
					.setMultiChoiceItems(
							checkCatsName,
							mCheckedItems,
							new DialogInterface.OnMultiChoiceClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which, boolean isChecked) {
									mCheckedItems[which] = isChecked;
								}
							})
					.setPositiveButton("Готово",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									StringBuilder state = new StringBuilder();
									// Builds one status line per option and copies each checked
									// state into gp; for example, unchecking Вибро gives
									// gp.vibro=false and a toast of "Звук вкл" then "Вибро выкл".
									for (int i = 0; i < checkCatsName.length; i++) {
										state.append("" + checkCatsName[i]);

										if (mCheckedItems[i]) {
											state.append(" вкл\n");
											switch (i)
											{
											case 0:
												gp.zvuk=true;
												break;
											case 1:
												gp.vibro=true;
												break;
											default:
												break;
											}
										} else {
											state.append(" выкл\n");
											switch (i)
											{
											case 0:
												gp.zvuk=false;
												break;
											case 1:
												gp.vibro=false;
												break;
											
											default:
												break;
											}
										}
									}
									Toast.makeText(getApplicationContext(),
											state.toString(),
											Toast.LENGTH_LONG).show();
								}
							})
					.setNegativeButton("Отмена",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
			builder.create();
			builder.show();
			break;
		case R.id.menu_exit:
			finish();

			break;
		default:
			// Items not handled here go to the superclass, whose result is returned; the two
			// handled items return true.
			b = super.onOptionsItemSelected(item);
		}
		return b;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Because this runs on every start, the value is reread when the user comes back from
		// MainActivity; if the key is missing, the text shows 0.
		kolvodrv = (TextView) findViewById(R.id.textView1);
		SharedPreferences mSettings = getSharedPreferences(MainActivity.APP_PREFERENCES,
				Context.MODE_PRIVATE);
		if (mSettings.contains(MainActivity.APP_PREFERENCES_rekord)) {
			kolvodrv.setText(mSettings.getString(MainActivity.APP_PREFERENCES_rekord, "0"));
		} else {
			kolvodrv.setText(Integer.toString(0));
		}
	}

}
