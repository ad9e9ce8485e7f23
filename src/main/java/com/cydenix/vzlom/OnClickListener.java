/*
 * A click listener that does nothing; Activityone subclasses it anonymously to supply each
 * button's action.
 */
package com.cydenix.vzlom;

import android.view.View;

public class OnClickListener implements android.view.View.OnClickListener {

	@Override
	public void onClick(View v) {

	}

}
