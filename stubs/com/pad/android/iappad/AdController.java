package com.pad.android.iappad;

import android.content.Context;

/**
 * Stand-in for the ad network's controller, which is not rebuilt here: it shows no ad and only
 * keeps whether the game has loaded it and not yet destroyed it.
 */
public class AdController {
	private boolean loaded;

	public AdController(Context context, String sectionId) {
	}

	public void loadAd() {
		loaded = true;
	}

	public void destroyAd() {
		loaded = false;
	}
}
