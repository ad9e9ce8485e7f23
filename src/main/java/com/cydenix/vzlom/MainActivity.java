/*
 * Runs a code-cracking game on one landscape screen: a hidden code of uroven digits (4 to 8) is
 * drawn, the player types digits into slots text0–text7 and presses the check button, and each
 * slot turns red, cyan or green depending on whether its digit is absent from the code, present
 * elsewhere, or in place. A one-second Timer drives fmc(), which counts down vr and blinks slots
 * whose digit occurs more than once in the code. cool() decides whether the code is solved and
 * scores it through pkolvod(), which keeps the best score in SharedPreferences. soob() then shows
 * a dialog whose button calls urovenp() to advance or replay. Game state lives in four parallel
 * eight-entry int arrays, where -1 marks an empty entry, and every handler and timer step touches
 * that state on the UI thread.
 */
package com.cydenix.vzlom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pad.android.iappad.AdController;

import java.util.Arrays;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	
	   String str="";
		TextView text0; 
		TextView text1; 
		TextView text2;
		TextView text3;
		TextView text4;
		TextView text5;
		TextView text6;
		TextView text7;
		TextView time;
		TextView nch;
		TextView ur;
		TextView kon;
		TextView test;
		ImageView ind;
		/**
		 * Set when the first digit of a guess is entered and cleared by the check button, so
		 * pressing check again without entering a new digit does nothing.
		 */
		boolean  pn=false;        
		/**
		 * Digit of the last pressed key, read by vznach(); the tenth key supplies 0.
		 */
		int ttt=0;
		/**
		 * Timer tick counter running 0 to 3; on the tick after it reaches 3 it resets and turns
		 * the result indicator back to inactive, so a result shows for at most about four seconds.
		 */
		int t2t=0;
		/**
		 * Seconds left for the current code: sosk() sets it to 130 and fmc() lowers it by one per
		 * tick, stopping at 0.
		 */
		int vr=0;
		/**
		 * Checks made on the current code; reset to 0 when a new code is drawn and after a solved
		 * code is scored.
		 */
		int kolvop=0;
		/**
		 * Code length, kept between 4 and 8; the level shown is uroven - 3, so 4 is level 1 and 8
		 * is level 5.
		 */
		int uroven=4;
		/**
		 * Loop index shared by the backspace handler and the check handler.
		 */
		int i2=0;
		/**
		 * Entered digits by slot, -1 where a slot is empty.
		 */
		int m_vz[]=new int[8];
		/**
		 * Secret digits by position; only the first uroven entries are drawn, and the rest stay
		 * -1.
		 */
		int m_pz[]=new int[8];
		/**
		 * Blink state per slot for fmc(): -1 means no blinking, 1 and 2 alternate cyan with
		 * yellow, 3 and 4 alternate green with yellow.
		 */
		int m_ic[]=new int[8];
		/**
		 * Digits that repeat in the code, packed from the front with -1 after them; a digit drawn
		 * three times is listed twice.
		 */
		int m_pp[]=new int[8];
		TextView pp; 
		/**
		 * One-second game clock, cancelled in onDestroy.
		 */
		Timer t;
		private AdController myController;
		private AdController myController2;
		
		TextView kolvodv;
		/**
		 * Static, so the score outlives this activity instance; onCreate() sets it back to 0 when
		 * a game opens.
		 */
		static int kolvod=0;
		TextView kolvodrv;
		/**
		 * Best score, loaded from preferences in onCreate and raised by pkolvod().
		 */
		static int kolvodr;

		/**
		 * Name of the private preferences file and the key holding the best score as a decimal
		 * string.
		 */
		public static final String APP_PREFERENCES = "recordf";
		public static final String APP_PREFERENCES_rekord = "rekord";
	    SharedPreferences mSettings;

		
		
		
@Override
public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // requestWindowFeature must be called before setContentView, or the platform throws.
  requestWindowFeature(Window.FEATURE_NO_TITLE);
  setContentView(R.layout.activity_main);
  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  getWindow().setFlags(
		  WindowManager.LayoutParams.FLAG_FULLSCREEN,
		  WindowManager.LayoutParams.FLAG_FULLSCREEN);
  
  myController = new AdController(this, "YOUR_AD_SECTION_ID_1");
	myController.loadAd();
	
	myController2 = new AdController(this, "YOUR_AD_SECTION_ID_2");
	myController2.loadAd();
	
	// Start with no blinking slot and no repeated digit recorded; -1 is the empty marker in every
	// array.
	Arrays.fill(m_ic, -1);
	Arrays.fill(m_pp, -1);

  
// The task posts its work with runOnUiThread, and onCreate occupies the UI thread, so the first
// tick cannot run until the views below are bound.
t = new Timer();
t.schedule(new TimerTask() {
	    @Override
	    public void run() {
	        runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	if(t2t<3){t2t=t2t+1;}else{t2t=0;ind.setBackgroundResource(R.drawable.indicator_inactive);}
	            	fmc();
	            }
	        });
	    }
	}, 0, 1000);
 
text0 = (TextView)findViewById(R.id.textView1);
text1 = (TextView)findViewById(R.id.textView2);
text2 = (TextView)findViewById(R.id.textView3);
text3 = (TextView)findViewById(R.id.textView4);
text4 = (TextView)findViewById(R.id.textView5);
text5 = (TextView)findViewById(R.id.textView6);
text6 = (TextView)findViewById(R.id.textView7);
text7 = (TextView)findViewById(R.id.textView8);
skolvop = (TextView)findViewById(R.id.textView9);
time = (TextView)findViewById(R.id.textView10);
ind = (ImageView)findViewById(R.id.imageView4); 
ur = (TextView)findViewById(R.id.textView12);
pp = (TextView)findViewById(R.id.textView13);
    
kolvodv = (TextView)findViewById(R.id.textView11);
kolvodrv = (TextView)findViewById(R.id.textView14);

     // Draws the first code at the current length and resets the clock and labels; ur and pp must
     // already be bound because urovenp() writes them.
     urovenp(false);	
	Arrays.fill(m_vz, -1);
	
    mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
	// A stored record is read back as text and parsed; with nothing stored, the record starts at
	// 0.
	if(mSettings.contains(APP_PREFERENCES_rekord)){kolvodrv.setText(mSettings.getString(APP_PREFERENCES_rekord, ""));kolvodr=Integer.parseInt(mSettings.getString(APP_PREFERENCES_rekord, ""));}else{kolvodr=0;kolvodrv.setText(Integer.toString(0));}
	
	kolvod=0;
	kolvodv.setText(Integer.toString(0));
	
	// Restart: draws a fresh code at the same length, clears the entered digits and stops all
	// blinking, while urovenp() resets the attempt count and clock.
	Button zanov = (Button)findViewById(R.id.button12);
	zanov.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			urovenp(false);	
			Arrays.fill(m_ic, -1);
			Arrays.fill(m_vz, -1);
		}});
	
	
	// Backspace: walks the slots from 7 down to 0 and clears only the last filled one, showing a
	// white *; if every slot is empty the loop runs out at -1 and nothing changes.
	Button bacs = (Button)findViewById(R.id.button13);
		bacs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				i2=7;boolean b=true;
				while (i2>-1 & b) {
					
				if(m_vz[i2]!=-1){b=false;m_vz[i2]=-1;
				
				switch (i2) {
		        case 0:
		        	text0.setTextColor(Color.WHITE); 
		        	text0.setText("*"); 
				  break;
		        case 1:
		        	text1.setTextColor(Color.WHITE); 
		        	text1.setText("*");
				  break;
		        case 2:
		        	text2.setTextColor(Color.WHITE); 
		        	text2.setText("*");
				  break;
		        case 3:
		        	text3.setTextColor(Color.WHITE); 
		        	text3.setText("*");
				  break;
		        case 4:
		        	text4.setTextColor(Color.WHITE); 
		        	text4.setText("*");
				  break;
		        case 5:
		        	text5.setTextColor(Color.WHITE); 
		        	text5.setText("*");
				  break;
		        case 6:
		        	text6.setTextColor(Color.WHITE); 
		        	text6.setText("*");
				  break;
		        case 7:
		        	text7.setTextColor(Color.WHITE); 
		        	text7.setText("*");
				  break;
		      }
				
				}i2=i2-1;}
			}});
		
		// Digit keys 1 to 9 and button10 (digit 0) store their digit in ttt, and vznach() places
		// it in the next empty slot.
		Button btn1 = (Button)findViewById(R.id.button1);
		btn1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ttt=1; vznach();
			}});
		Button btn2 = (Button)findViewById(R.id.button2);
		btn2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ttt=2; vznach();
			}});
		Button btn3 = (Button)findViewById(R.id.button3);
		btn3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ttt=3; vznach();
			}});
		Button btn4 = (Button)findViewById(R.id.button4);
		btn4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ttt=4; vznach();
			}});
		Button btn5 = (Button)findViewById(R.id.button5);
		btn5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ttt=5; vznach();
			}});
		Button btn6 = (Button)findViewById(R.id.button6);
		btn6.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ttt=6; vznach();
			}});
		Button btn7 = (Button)findViewById(R.id.button7);
		btn7.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ttt=7; vznach();
			}});
		Button btn8 = (Button)findViewById(R.id.button8);
		btn8.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ttt=8; vznach();
			}});
		Button btn9 = (Button)findViewById(R.id.button9);
		btn9.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ttt=9; vznach();
			}});
		Button btn10 = (Button)findViewById(R.id.button10);
		btn10.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ttt=0; vznach();
			}});
		// Check button: acts once per guess, and only after at least one digit has been entered
		// since the last check.
		Button btn11 = (Button)findViewById(R.id.button11);
		btn11.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(pn==true){pn=false;
				kolvop=kolvop+1;ur.setText(Integer.toString(uroven-3));pp.setText(Integer.toString(kolvop));
				
				// Every slot starts red, and the loop below recolors those whose digit appears in
				// the code, so absent digits and empty slots stay red.
				text0.setTextColor(Color.RED); 
	        	text1.setTextColor(Color.RED); 
	        	text2.setTextColor(Color.RED); 
	        	text3.setTextColor(Color.RED); 
	        	text4.setTextColor(Color.RED); 
	        	text5.setTextColor(Color.RED); 
	        	text6.setTextColor(Color.RED); 
	        	text7.setTextColor(Color.RED);
				
				
				
				// For each guessed position i1, code positions i2 are scanned from 0 up; a match
				// elsewhere colors the slot cyan and scanning continues, while a match in place
				// colors it green and ends the scan. Example: code 1 2 3 4 and guess 2 2 5 1 give
				// cyan, green, red, cyan. Empty slots hold -1, which never equals a drawn digit.
				for (int i1=0; i1<uroven;i1++){
					i2=0;
				while (i2 < uroven) {
				if(m_vz[i1]==m_pz[i2]){
				
					if(i1!=i2){
					switch (i1) {
			        case 0:
			        	text0.setTextColor(Color.rgb(0, 204, 255)); 
			        	// If the matched digit occurs more than once in the code, the slot also
			        	// blinks between cyan and yellow.
			        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=1;} 
					  break;
			        case 1:
			        	text1.setTextColor(Color.rgb(0, 204, 255)); 
			        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=1;} 
					  break;
			        case 2:
			        	text2.setTextColor(Color.rgb(0, 204, 255));
			        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=1;} 
					  break;
			        case 3:
			        	text3.setTextColor(Color.rgb(0, 204, 255)); 
			        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=1;} 
					  break;
			        case 4:
			        	text4.setTextColor(Color.rgb(0, 204, 255)); 
			        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=1;} 
					  break;
			        case 5:
			        	text5.setTextColor(Color.rgb(0, 204, 255)); 
			        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=1;} 
					  break;
			        case 6:
			        	text6.setTextColor(Color.rgb(0, 204, 255)); 
			        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=1;} 
					  break;
			        case 7:
			        	text7.setTextColor(Color.rgb(0, 204, 255)); 
			        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=1;} 
					  break;
			      }}else{
			    	  switch (i1) {
			          case 0:
			          	text0.setTextColor(Color.rgb(51, 204, 51)); 
			        	// An in-place match of a repeated digit blinks green with yellow instead,
			        	// overriding any cyan blink set earlier in this scan.
			        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=3;} 
					  break;
			          case 1:
			          	text1.setTextColor(Color.rgb(51, 204, 51)); 
				        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=3;} 
					  break;
				        case 2:
				        	text2.setTextColor(Color.rgb(51, 204, 51));
				        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=3;} 
						  break;
				        case 3:
				        	text3.setTextColor(Color.rgb(51, 204, 51)); 
					        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=3;} 
							  break;
				        case 4:
				        	text4.setTextColor(Color.rgb(51, 204, 51)); 
				        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=3;} 
						  break;
				        case 5:
				        	text5.setTextColor(Color.rgb(51, 204, 51)); 
					        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=3;} 
							  break;
				        case 6:
				        	text6.setTextColor(Color.rgb(51, 204, 51)); 
				        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=3;} 
						  break;
				        case 7:
				        	text7.setTextColor(Color.rgb(51, 204, 51)); 
				        	if( ascan(m_pp, m_pz[i2], true)==true){m_ic[i1]=3;} 
						  break;
				      }
			    	  // Ends the scan; the increment below pushes i2 past uroven.
			    	  i2=uroven;
			      } }i2=i2+1;}  }
				
			// Win detection, scoring and clearing the entered digits are done in cool().
			cool();}
			}});
		
	}

/**
 * Clears the previous guess when a new one starts: vznach() has just written slot 0, so only slots
 * 1 to 7 get *, while all eight turn white and blinking stops.
 */
public void ochv(){
	//цифры
	Arrays.fill(m_ic, -1);
	text1.setText("*");
	text2.setText("*");
	text3.setText("*");
	text4.setText("*");
	text5.setText("*");
	text6.setText("*");
	text7.setText("*");
	text0.setTextColor(Color.WHITE); 
	text1.setTextColor(Color.WHITE); 
	text2.setTextColor(Color.WHITE); 
	text3.setTextColor(Color.WHITE); 
	text4.setTextColor(Color.WHITE); 
	text5.setTextColor(Color.WHITE); 
	text6.setTextColor(Color.WHITE); 
	text7.setTextColor(Color.WHITE);
}
	
/**
 * Puts ttt into the first empty slot; slots 0 to 3 always accept a digit, but slot k from 4 up
 * accepts one only when uroven > k, so a full guess ignores further presses. Filling slot 0 starts
 * a new guess, so ochv() wipes the old display and pn enables checking.
 */
public void vznach(){
	
	if (m_vz[0]==-1){m_vz[0]=ttt;text0.setText(Integer.toString(m_vz[0]));ochv();pn=true;}else{
		if (m_vz[1]==-1){m_vz[1]=ttt;text1.setText(Integer.toString(m_vz[1]));}else{
			if (m_vz[2]==-1){m_vz[2]=ttt;text2.setText(Integer.toString(m_vz[2]));}else{
				if (m_vz[3]==-1){m_vz[3]=ttt;text3.setText(Integer.toString(m_vz[3]));}else{
		    if ((m_vz[4]==-1)&(uroven>4)){m_vz[4]=ttt;text4.setText(Integer.toString(m_vz[4]));}else{
		    	 if ((m_vz[5]==-1)&(uroven>5)){m_vz[5]=ttt;text5.setText(Integer.toString(m_vz[5]));}else{
		    		 if ((m_vz[6]==-1)&(uroven>6)){m_vz[6]=ttt;text6.setText(Integer.toString(m_vz[6]));}else{
		    			 if ((m_vz[7]==-1)&(uroven>7)){m_vz[7]=ttt;text7.setText(Integer.toString(m_vz[7]));}}}}}}}} 	
	

}
/**
 * Compares the first uroven entered digits with the code. A full match counts as passed only with
 * fewer than 7 checks and time remaining: solved on check 3 with 40 seconds left advances, while
 * solved on check 7 shows the retry message. m_vz is cleared in every case, so the next digit
 * starts a new guess.
 */
public void cool(){ 
	boolean pr=true;
	 for (int i = 0; i < uroven; i++) {
	   if(m_vz[i]!=m_pz[i]){pr=false;}
	   }
	 if(pr==true){ind.setBackgroundResource(R.drawable.indicator_ok); 
	 
	 
	    text0.setTextColor(Color.rgb(51, 204, 51)); 
      	text1.setTextColor(Color.rgb(51, 204, 51)); 
      	text2.setTextColor(Color.rgb(51, 204, 51)); 
      	text3.setTextColor(Color.rgb(51, 204, 51)); 
      	text4.setTextColor(Color.rgb(51, 204, 51)); 
      	text5.setTextColor(Color.rgb(51, 204, 51)); 
      	text6.setTextColor(Color.rgb(51, 204, 51)); 
      	text7.setTextColor(Color.rgb(51, 204, 51));
	 
	 	if((kolvop<7)&(vr>0)){if (uroven<8) {
	 		// pkolvod() runs before kolvop is reset below, because the score uses the check count
	 		// and the remaining time.
	 		pkolvod();
	 		soob("Вы переходите на следующий уровень", kolvop, true); 
	 	}else {
	 		pkolvod();
	 		soob("Вы открыли все сейфы", kolvop, true); 
	 	} Arrays.fill(m_vz, -1); Arrays.fill(m_ic, -1); Arrays.fill(m_pp, -1); kolvop=0;}else{
	 		pkolvod();
	 		soob("Для  следующего уровня нужно взломать код не больше чем за 6 "
	 				+ "попыток и за отведенлле время.Попробуйте еще раз.", kolvop, false);
	 		Arrays.fill(m_vz, -1); Arrays.fill(m_ic, -1); Arrays.fill(m_pp, -1); kolvop=0;}}else{
		 // A wrong guess shows the cancel indicator, which the timer later returns to inactive.
		 ind.setBackgroundResource(R.drawable.indicator_cancel);
	 } Arrays.fill(m_vz, -1);}

/**
 * Raises the length only when b is true and the length is below 8; otherwise it keeps the length
 * and draws a new code. It then resets attempts and redraws every slot as a white *. Slots past
 * the code length are shrunk to text size 1 so they barely show, and the extra slots in use get
 * size 30; slots 0 to 3 keep their layout size.
 */
public void urovenp(boolean b){
	
	if((b==true)&(uroven<8)){uroven=uroven+1;}
	sosk();	
	ur.setText(Integer.toString(uroven-3));
	kolvop=0;pp.setText(Integer.toString(kolvop));
	switch (uroven) {
    case 4:
    	text0.setText("*"); text1.setText("*");text2.setText("*");text3.setText("*");
    	text4.setText("*");text5.setText("*");text6.setText("*");text7.setText("*");
    	
    	text0.setTextColor(Color.WHITE);
    	text1.setTextColor(Color.WHITE);
    	text2.setTextColor(Color.WHITE);
    	text3.setTextColor(Color.WHITE);
    	text4.setTextColor(Color.WHITE); 
    	text5.setTextColor(Color.WHITE); 
    	text6.setTextColor(Color.WHITE); 
    	text7.setTextColor(Color.WHITE);
    	
    	text4.setTextSize(1);
    	text5.setTextSize(1);
    	text6.setTextSize(1);
    	text7.setTextSize(1);
      break;
    case 5:
    	text0.setText("*"); text1.setText("*");text2.setText("*");text3.setText("*");
    	text4.setText("*");text5.setText("*");text6.setText("*");text7.setText("*");
    	text0.setTextColor(Color.WHITE);
    	text1.setTextColor(Color.WHITE);
    	text2.setTextColor(Color.WHITE);
    	text3.setTextColor(Color.WHITE);
    	text4.setTextColor(Color.WHITE); 
    	text5.setTextColor(Color.WHITE); 
    	text6.setTextColor(Color.WHITE); 
    	text7.setTextColor(Color.WHITE);
        
    	text4.setTextSize(30);
    	text5.setTextSize(1);
    	text6.setTextSize(1);
    	text7.setTextSize(1);

      break;
    case 6:
    	text0.setText("*"); text1.setText("*");text2.setText("*");text3.setText("*");
    	text4.setText("*");text5.setText("*");text6.setText("*");text7.setText("*");
    	
    	text0.setTextColor(Color.WHITE);
    	text1.setTextColor(Color.WHITE);
    	text2.setTextColor(Color.WHITE);
    	text3.setTextColor(Color.WHITE);
     	text4.setTextColor(Color.WHITE); 
    	text5.setTextColor(Color.WHITE); 
    	text6.setTextColor(Color.WHITE); 
    	text7.setTextColor(Color.WHITE);
 
    	text4.setTextSize(30);
    	text5.setTextSize(30);
    	text6.setTextSize(1);
    	text7.setTextSize(1);
        
      break;
    case 7:
    	text0.setText("*"); text1.setText("*");text2.setText("*");text3.setText("*");
    	text4.setText("*");text5.setText("*");text6.setText("*");text7.setText("*");
    	
    	text0.setTextColor(Color.WHITE);
    	text1.setTextColor(Color.WHITE);
    	text2.setTextColor(Color.WHITE);
    	text3.setTextColor(Color.WHITE);
     	text4.setTextColor(Color.WHITE); 
    	text5.setTextColor(Color.WHITE); 
    	text6.setTextColor(Color.WHITE); 
    	text7.setTextColor(Color.WHITE);
    	
    	text4.setTextSize(30);
    	text5.setTextSize(30);
    	text6.setTextSize(30);
    	text7.setTextSize(1);
    	
        
      break;
    case 8:
    	text0.setText("*"); text1.setText("*");text2.setText("*");text3.setText("*");
    	text4.setText("*");text5.setText("*");text6.setText("*");text7.setText("*");
    	
    	text0.setTextColor(Color.WHITE);
    	text1.setTextColor(Color.WHITE);
    	text2.setTextColor(Color.WHITE);
    	text3.setTextColor(Color.WHITE);
     	text4.setTextColor(Color.WHITE); 
    	text5.setTextColor(Color.WHITE); 
    	text6.setTextColor(Color.WHITE); 
    	text7.setTextColor(Color.WHITE);
    	
    	text4.setTextSize(30);
    	text5.setTextSize(30);
    	text6.setTextSize(30);
    	text7.setTextSize(30);
    	
        
      break;
    // uroven stays between 4 and 8, so this branch is never reached.
    default:
      break;
}
}

/**
 * Plays a sound and vibrates for 300 ms when the matching gp flags are set, then shows a dialog
 * whose title reports the check count a and whose message is da. Its button calls urovenp(true)
 * only when kod is true and uroven is below 8; after the last level or a failed attempt it draws a
 * new code at the same length.
 */
public void soob(String da, int a, boolean kod){
	
	
	if (gp.zvuk == true) {
		  OurSoundPlayer.playSound(this, R.raw.seif);
		}
	

	if (gp.vibro == true) {
		  Vibrator v = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		  v.vibrate(300);
		}
	
	String title="Поздравляю!!! Вы взломали код. Попыток: "+Integer.toString(a);
	String message=da;
    String button1String="Продолжить";

	AlertDialog.Builder ad = new AlertDialog.Builder(this);  
    ad.setTitle(title);  
    ad.setMessage(message);
    
 
    ad.setPositiveButton(button1String, new DialogInterface.OnClickListener() {  
      @Override
      public void onClick(DialogInterface dialog, int arg1) {                           
  	     dialog.dismiss();
  	     if (kod == true){
  	    if (uroven<8) {
  	        urovenp(true);	
  	    	}else {
  	    		urovenp(false);	
  	    	}}else{
  	    		urovenp(false);	
  	    	}}  
   });  
   ad.create();  
   ad.show(); 
	
}





/**
 * Runs once a second on the UI thread: lowers vr toward 0, refreshes the time, level and attempt
 * labels, and moves every blinking slot one step. State 1 shows yellow and goes to 2, state 2
 * shows cyan and goes to 1, state 3 shows yellow and goes to 4, and state 4 shows green and goes
 * to 3; slots at -1 are left alone.
 */
public void fmc(){
	// vr stops at 0, and cool() treats 0 as out of time.
	if(vr>0){vr=vr-1;}
	time.setText(Integer.toString(vr));	
	ur.setText(Integer.toString(uroven-3));
	pp.setText(Integer.toString(kolvop));
	for (int i1=0; i1<8;i1++){
		if(m_ic[i1]>-1){
		switch (i1){
		
		case 0:
		switch (m_ic[i1]) {
        case 1:
          text0.setTextColor(Color.rgb(204, 204, 51)); 
          m_ic[i1]=2;
          break;
        case 2:
          text0.setTextColor(Color.rgb(0, 204, 255)); 
          m_ic[i1]=1;
          break;
        case 3:
          text0.setTextColor(Color.rgb(204, 204, 51)); 
          m_ic[i1]=4;
          break;
        case 4:
          text0.setTextColor(Color.rgb(51, 204, 51)); 
          m_ic[i1]=3;
          break;
      }
      break;
      
		case 1:
			switch (m_ic[i1]) {
	        case 1:
	          text1.setTextColor(Color.rgb(204, 204, 51)); 
	          m_ic[i1]=2;
	          break;
	        case 2:
	          text1.setTextColor(Color.rgb(0, 204, 255)); 
	          m_ic[i1]=1;
	          break;
	        case 3:
		        text1.setTextColor(Color.rgb(204, 204, 51)); 
		        m_ic[i1]=4;
		     break;
		    case 4:
			    text1.setTextColor(Color.rgb(51, 204, 51)); 
			    m_ic[i1]=3;
			 break;
	      }
	      break;
	      
        case 2:
	      switch (m_ic[i1]) {
	      case 1:
	        text2.setTextColor(Color.rgb(204, 204, 51)); 
	        m_ic[i1]=2;
	        break;
	      case 2:
	        text2.setTextColor(Color.rgb(0, 204, 255)); 
	        m_ic[i1]=1;
	        break;
	      case 3:
		        text2.setTextColor(Color.rgb(204, 204, 51)); 
		        m_ic[i1]=4;
		     break;
		    case 4:
			    text2.setTextColor(Color.rgb(51, 204, 51)); 
			    m_ic[i1]=3;
			 break;
	    }
	    break; 
	      
       case 3:
     		switch (m_ic[i1]) {
     		case 1:
     			text3.setTextColor(Color.rgb(204, 204, 51)); 
     			m_ic[i1]=2;
     			break;
     		case 2:
     			text3.setTextColor(Color.rgb(0, 204, 255)); 
     			m_ic[i1]=1;
     			break;
    		case 3:
 		        text3.setTextColor(Color.rgb(204, 204, 51)); 
 		        m_ic[i1]=4;
 		     break;
 		    case 4:
 			    text3.setTextColor(Color.rgb(51, 204, 51)); 
 			    m_ic[i1]=3;
 			 break;
     		}
	    break; 
	      
        case 4:
       		switch (m_ic[i1]) {
       		case 1:
       			text4.setTextColor(Color.rgb(204, 204, 51)); 
       			m_ic[i1]=2;
       			break;
       		case 2:
       			text4.setTextColor(Color.rgb(0, 204, 255)); 
       			m_ic[i1]=1;
       			break;
        	case 3:
     		    text4.setTextColor(Color.rgb(204, 204, 51)); 
     		    m_ic[i1]=4;
     		 break;
     		case 4:
     			text4.setTextColor(Color.rgb(51, 204, 51)); 
     			m_ic[i1]=3;
     		 break;
       		}
	    break; 
	        	      
        case 5:
           	switch (m_ic[i1]) {
           	case 1:
           		text5.setTextColor(Color.rgb(204, 204, 51)); 
           		m_ic[i1]=2;
           		break;
          	case 2:
           		text5.setTextColor(Color.rgb(0, 204, 255)); 
           		m_ic[i1]=1;
           		break;
        	case 3:
             	text5.setTextColor(Color.rgb(204, 204, 51)); 
             	m_ic[i1]=4;
     		 break;
        	case 4:
        		text5.setTextColor(Color.rgb(51, 204, 51)); 
        		m_ic[i1]=3;
        	 break;
           	}
     break; 
	      
        case 6:
          switch (m_ic[i1]) {
          case 1:
           text6.setTextColor(Color.rgb(204, 204, 51)); 
           m_ic[i1]=2;
           break;
          case 2:
           text6.setTextColor(Color.rgb(0, 204, 255)); 
           m_ic[i1]=1;
           break;
       	  case 3:
              text6.setTextColor(Color.rgb(204, 204, 51)); 
              m_ic[i1]=4;
           break;
          case 4:
       	   text6.setTextColor(Color.rgb(51, 204, 51)); 
       	   m_ic[i1]=3;
          break;
          }
     break; 
	        
       case 7:
  	     switch (m_ic[i1]) {
  	     case 1:
   		   text7.setTextColor(Color.rgb(204, 204, 51)); 
   		   m_ic[i1]=2;
   		 break;
  	     case 2:
   		   text7.setTextColor(Color.rgb(0, 204, 255)); 
   		   m_ic[i1]=1;
   		 break;
  	     case 3:
	       text7.setTextColor(Color.rgb(204, 204, 51)); 
	       m_ic[i1]=4;
	     break;
  	     case 4:
     		text7.setTextColor(Color.rgb(51, 204, 51)); 
     		m_ic[i1]=3;
     	 break;
  	     }
     break; 
      }
      } 
	}
}

TextView skolvop; 
/**
 * Draws a new code of uroven digits, each taken from 0 to 9 independently so repeats can occur,
 * and resets the clock to 130 seconds. m_pz is wiped first so ascan() sees only this code's
 * digits. A digit already present is appended to m_pp: drawing 3, 7, 3, 3 gives m_pz 3 7 3 3 and
 * m_pp 3 3.
 */
public void sosk(){

	vr=130;
	
	Arrays.fill(m_pp, -1);
	Arrays.fill(m_pz, -1);
	
	 Random randomGenerator = new Random();
	 for (int i = 0; i < uroven; i++) {
	      int temp = randomGenerator.nextInt(10);
	   if( ascan(m_pz, temp, true)){m_pp=aadd(m_pp, temp);}
	      m_pz[i]=temp;
	    }
}

/**
 * Linear search of the first eight entries for f, returning true at the first hit; the array must
 * have at least eight entries.
 */
public boolean ascan(int[] m1, int f, boolean a){
	int i=0;
	boolean b = false;
	while (i<8){
	
	if(m1[i]==f){b=true;break;
	}
	i=i+1;}
	return b;	
	}

/**
 * Writes f into the first -1 entry and returns the same array changed in place; a full array comes
 * back unchanged. The first drawn digit is never a repeat, so m_pp receives at most seven entries
 * and never fills.
 */
public int[] aadd(int[] m1, int f){
	int i=0;
	boolean b=true;
	while ((i<8)&(b==true)){if(m1[i]==-1){m1[i]=f;b=false;}i=i+1;}
	return m1;	
	}




/**
 * Adds (7 - kolvop) * uroven * vr + 10 to the score: solving a 4-digit code on check 3 with 100
 * seconds left adds 4 * 4 * 100 + 10 = 1610, and solving on check 7 adds only 10. A new best
 * updates the record label and the stored value, and commit() writes it synchronously.
 */
public void pkolvod(){
	kolvod=kolvod+(7-kolvop)*uroven*vr+10;
	kolvodv.setText(Integer.toString(kolvod));

	if(kolvod>kolvodr){kolvodr=kolvod;
	kolvodrv.setText(Integer.toString(kolvodr));
	mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
	SharedPreferences.Editor editor = mSettings.edit();
    editor.putString(APP_PREFERENCES_rekord, Integer.toString(kolvodr));
    editor.commit();
    }

}
/**
 * Inflates the options menu that holds the settings and exit items handled below.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {
  getMenuInflater().inflate(R.menu.activity_main, menu);
  return true;
}

/**
 * Settings opens a two-item checklist seeded from gp.zvuk and gp.vibro; ticking items changes only
 * the local array, and only the positive button copies the ticks into the gp flags and toasts each
 * state, so the negative button discards them. setCancelable(false) makes the two buttons the only
 * way to close it, and the exit item finishes the activity.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
  switch (item.getItemId()) {
    case R.id.menu_settings:
    	
    	 boolean[] mCheckedItems = {true, true};
    	 mCheckedItems[0] = gp.zvuk;
         mCheckedItems[1] = gp.vibro;
         final String[] checkCatsName = {"Звук", "Вибро"};
    	 final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Выберите настройки")
                    .setCancelable(false)
                    .setMultiChoiceItems(checkCatsName, mCheckedItems, new DialogInterface.OnMultiChoiceClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                            mCheckedItems[which] = isChecked;
                        }
                    })
                    .setPositiveButton("Готово", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            StringBuilder state = new StringBuilder();
                            for (int i = 0; i < checkCatsName.length; i++) {
                                state.append("" + checkCatsName[i]);
                                if (mCheckedItems[i]) {
                                    state.append(" вкл\n");
                                    if(i==0){gp.zvuk = true;}
                                    if(i==1){gp.vibro = true;}
                                } else {
                                    state.append(" выкл\n");
                                    if(i==0){gp.zvuk = false;}
                                    if(i==1){gp.vibro = false;}
                                }
                            }
                            Toast.makeText(getApplicationContext(), state.toString(), Toast.LENGTH_LONG).show();
                        }
                    })
                    .setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            builder.create();
            builder.show();
            
      return true;
      
    case R.id.menu_exit:
      finish();
      return true;
    default:
      return super.onOptionsItemSelected(item);
  }
}

@Override
protected void onStart() {
  super.onStart();
}

@Override
public void onDestroy() {
	// The clock and the ad controllers are released before super.onDestroy(), while the activity
	// is still alive.
	t.cancel();
	myController.destroyAd();
	myController2.destroyAd();
  super.onDestroy();
}
}
