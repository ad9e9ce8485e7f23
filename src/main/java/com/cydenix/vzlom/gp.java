package com.cydenix.vzlom;

/**
 * Static flags shared across the app; Activityone resets them and edits them through its settings
 * dialog.
 */
public class gp {
	 static boolean zvuk = true;     
	 static boolean vibro = true;  
}
