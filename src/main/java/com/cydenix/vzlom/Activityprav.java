/*
 * Shows the activity_prav layout as a fixed landscape, full-screen page opened from Activityone,
 * with no logic beyond window setup.
 */
package com.cydenix.vzlom;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Activityprav extends Activity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because requesting a window feature after content
        // is set makes the platform throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
       
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        setContentView(R.layout.activity_prav);
        
        
    }

  
    
    
}
