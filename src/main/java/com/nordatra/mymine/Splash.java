package com.nordatra.mymine;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Full-screen splash that fades the logo in, slides two images apart, then opens MainActivity
 * after three seconds.
 */
public class Splash extends Activity {
ImageView il, ir, logo;
Timer time;

@Override
public void onCreate(Bundle savedInstanceState) 
{
	    ADRTLogCatReader.onContext(this, "com.aide.ui");
	    getActionBar().hide();
		// Flag 1024 is FLAG_FULLSCREEN, which hides the status bar.
		getWindow().setFlags(1024, 1024);
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.splash);
		if (Build.VERSION.SDK_INT >= 19) 
		{
			// 4098 is HIDE_NAVIGATION (2) plus IMMERSIVE (4096), and IMMERSIVE needs API 19.
			getWindow().getDecorView().setSystemUiVisibility(
					 4098);
			    
		}

ir = (ImageView) findViewById(R.id.sp);
il = (ImageView) findViewById(R.id.ko);
logo = (ImageView) findViewById(R.id.logotip);

Animation alphaAn = new AlphaAnimation(0, 1);
alphaAn.setDuration(2500);
// Keeps the last frame so the logo stays visible after 2500 ms.
alphaAn.setFillAfter(true);
logo.startAnimation(alphaAn);
	    	 
Animation rightTranslate = new TranslateAnimation(0, 100, 0, 0);
rightTranslate.setDuration(3000);
rightTranslate.setFillAfter(true);
ir.startAnimation(rightTranslate);
Animation leftTranslate = new TranslateAnimation(0, -100, 0, 0);
leftTranslate.setDuration(3000);
leftTranslate.setFillAfter(true);
il.startAnimation(leftTranslate);
	    	 
// The 3000 ms delay matches the slide duration.
time = new Timer();
time.schedule(new LaunchMainTask(), 3000);
}
// Leaving the splash before the delay ends keeps MainActivity from opening.
@Override
protected void onDestroy()
{
super.onDestroy();
time.cancel();
}
// Переводит значение в dp в пиксели экрана
@Deprecated
public float getDip(int value)
{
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
Intent sp = new Intent(com.nordatra.mymine.Splash.this, MainActivity.class);
startActivity(sp);
// Removes the splash so Back does not return to it.
finish();
}
}
}
