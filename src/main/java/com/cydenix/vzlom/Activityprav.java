package com.cydenix.vzlom;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Activityprav extends Activity {
    private static final int SCREEN_ORIENTATION_LANDSCAPE  = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, or the window-feature request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
       
        // The constant 0 is the platform's landscape value, so the screen is locked to landscape.
        setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        setContentView(R.layout.activity_prav);
        
        
    }

  
    
    
}
