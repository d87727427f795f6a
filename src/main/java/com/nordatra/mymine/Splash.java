/*
 * Shows a full-screen splash in which a logo fades in over 2.5 s while two images slide 100 pixels
 * apart over 3 s, then opens MainActivity. The Timer built in onCreate is shared with onDestroy,
 * which cancels it. The scheduled task starts MainActivity and finishes this screen.
 */
package com.nordatra.mymine;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class Splash extends Activity {
ImageView leftImage, rightImage, logo;
Timer launchTimer;

@Override
public void onCreate(Bundle savedInstanceState) 
{
	    ADRTLogCatReader.onContext(this, "com.aide.ui");
	    getActionBar().hide();
		// FLAG_FULLSCREEN hides the status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.splash);
		// Below API 19 these flags are skipped, so only the status bar stays hidden.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) 
		{
			// IMMERSIVE needs API 19 (KITKAT).
			getWindow().getDecorView().setSystemUiVisibility(
					 View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
			    
		}

rightImage = (ImageView) findViewById(R.id.sp);
leftImage = (ImageView) findViewById(R.id.ko);
logo = (ImageView) findViewById(R.id.logotip);

Animation alphaAn = new AlphaAnimation(0, 1);
alphaAn.setDuration(2500);
// Fill-after keeps the logo fully opaque once the fade ends instead of snapping back to
// transparent.
alphaAn.setFillAfter(true);
logo.startAnimation(alphaAn);
	    	 
// Absolute deltas in pixels: the right image moves 100 px right and the left one 100 px left, each
// holding its end position.
Animation rightTranslate = new TranslateAnimation(0, 100, 0, 0);
rightTranslate.setDuration(3000);
rightTranslate.setFillAfter(true);
rightImage.startAnimation(rightTranslate);
Animation leftTranslate = new TranslateAnimation(0, -100, 0, 0);
leftTranslate.setDuration(3000);
leftTranslate.setFillAfter(true);
leftImage.startAnimation(leftTranslate);
	    	 
launchTimer = new Timer();
// The 3000 ms delay matches the slide duration, so the launch follows the end of the slides.
launchTimer.schedule(new LaunchMainTask(), 3000);
}
// Leaving the splash before the delay ends keeps MainActivity from opening.
@Override
protected void onDestroy()
{
super.onDestroy();
launchTimer.cancel();
}
// Переводит значение в dp в пиксели экрана
@Deprecated
public float getDip(int value)
{
// Scales by display density, e.g. 10 dp at density 2.0 gives 20.0 px.
return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
		value, getResources().getDisplayMetrics());
}
// Ширина и высота экрана в пикселях
@Deprecated
public int getDisplayWidthPixels()
{
return getResources().getDisplayMetrics().widthPixels;
}
@Deprecated
public int getDisplayHeightPixels()
{
return getResources().getDisplayMetrics().heightPixels;
}

class LaunchMainTask extends TimerTask
{
@Override
public void run(){
// Runs on the Timer's background thread, not the UI thread.
Intent intent = new Intent(Splash.this, MainActivity.class);
startActivity(intent);
finish();
}
}
}
