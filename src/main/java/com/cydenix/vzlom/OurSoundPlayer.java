package com.cydenix.vzlom;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a raw sound resource once and frees its player when it has played.
 */
public class OurSoundPlayer {

	public static void playSound(Context context, int resId) {
		MediaPlayer player = MediaPlayer.create(context, resId);
		// MediaPlayer.create gives null when the resource cannot be prepared; the sound is then
		// skipped.
		if (player == null) {
			return;
		}
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Each call makes its own player, so it releases itself once playback ends.
				mp.release();
			}
		});
		player.start();
	}
}
