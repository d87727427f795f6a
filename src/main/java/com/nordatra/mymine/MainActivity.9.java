package com.nordatra.mymine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity{
	int modaxe,copaxe;
	MediaPlayer afp;
	int end,meda;
	Animation anime;
	 Animation anipo;
	 private AlertDialog.Builder hbj;
	 private Timer timeb = new Timer();
	 private Calendar acr = Calendar.getInstance();
	 private SharedPreferences  spr;
	 private double starit = 0;
	 private double timeex = 0;
	 String text = "Приветствуем Вас,"; 
	 String name; 
	 String names = "Demo Player"; 
	 int boor,cpick,ipick,blocka,axe,saw,ironing,coppering,golding,wood,moneys,knifecop,click,sawer,sawer2,starta,get,prosaw,f,t,click1,get1,ironsaw,clicks;
	 TimerTask deret;TimerTask tiiime;
	    TimerTask tiime;
	    TimerTask timer;
	    int newo,newo1;
	    /**
	     * 86,400,000 ms is 24 hours, the full countdown length.
	     */
	    int timefull = 86400000;
	// Applies the cheat code typed into the dialog
	class CheatDialogClickListener implements DialogInterface.OnClickListener{
		private final EditText input;
		private final View view;
		CheatDialogClickListener(EditText input, View view) {
			this.input = input;
			this.view = view;
		}

	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	    	// An empty field or a number beyond int range throws NumberFormatException here. The
	    	// number input type only limits which characters can be typed.
	    	Integer inputText=new Integer(input.getText().toString());
            {if(inputText==3351){moneys+=1000;Toast toast = Toast.makeText(getApplicationContext(), 
					"Вы получили 1000 монет", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();}
            	if(inputText==3351608){clicks+=2020;Toast toast = Toast.makeText(getApplicationContext(), 
    					"Вы получили 2020 кликов", Toast.LENGTH_LONG);
    			toast.setGravity(Gravity.CENTER, 0, 0);
    			toast.show();}
            	if(inputText==33335511){ironing+=100;golding+=100;coppering+=100;wood+=10;
            	  Toast toast = Toast.makeText(getApplicationContext(), 
    					"Вы получили 100 слитков золота,железа,меди и 10 древесины", Toast.LENGTH_LONG);
    			toast.setGravity(Gravity.CENTER, 0, 0);
    			toast.show();}
            	if(inputText==880088){ipick=1;ipick=1;
          	  Toast toast = Toast.makeText(getApplicationContext(), 
  					"Вы получили железную кирку", Toast.LENGTH_LONG);
  			toast.setGravity(Gravity.CENTER, 0, 0);
  			toast.show();}
            	if(inputText==101){wood+=200;
          	  Toast toast = Toast.makeText(getApplicationContext(), 
  					"Вы получили 200 дерева", Toast.LENGTH_LONG);
  			toast.setGravity(Gravity.CENTER, 0, 0);
  			toast.show();}
            	if(inputText==111){prosaw=1;
        		  Toast toast = Toast.makeText(getApplicationContext(), 
        					"Вы получили текстуры", Toast.LENGTH_LONG);
        			toast.setGravity(Gravity.CENTER, 0, 0);
        			toast.show();}
			if(inputText==0){bloc(view);Toast toast = Toast.makeText(getApplicationContext(), 
					"Вы заблокированы!", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				blocka+=10;}
		   if(inputText==1){cpick=1;ipick=1;boor=1;axe=1;copaxe=1;modaxe=1;saw=1;ironsaw=1;sawer=1;sawer2=1;knifecop=1;
		   Toast toast = Toast.makeText(getApplicationContext(), 
					"Вы получили все орудия", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		   }
	    } }
	}
	class CheatLongClickListener implements OnLongClickListener{
		public boolean onLongClick(final View view) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
									MainActivity.this);
							final EditText input = new EditText(MainActivity.this);
							builder.setView(input);
							input.setHint("Введите код");
							input.setInputType(InputType.TYPE_CLASS_NUMBER);
							builder.setTitle("Читы");
							builder.setPositiveButton("Ок",
									new CheatDialogClickListener(input,view));
							
				
							builder.show();
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
			}		
	}
	
	// Swallows every touch event
	class ConsumeTouchListener implements OnTouchListener{
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			return true;
		}
	}
	class CountdownTimerTask extends TimerTask{
	TextView textView; 
	class CountdownUpdater implements Runnable{
		TextView textView; 
		CountdownUpdater(TextView tv){
			this.textView = tv;
		}
		public void run(){
		    MainActivity.this.acr = Calendar.getInstance();
			// timeex is the milliseconds elapsed since starit, and acr is then set to the time
			// left of timefull. For example, 3,723,000 ms left is shown as "1 : 2 : 3", with no
			// zero padding.
			MainActivity.this.timeex=MainActivity.this.acr.getTimeInMillis()-MainActivity.this.starit;
			MainActivity.this. acr.setTimeInMillis((long) (MainActivity.this.timefull-  MainActivity.this.timeex));

	 // Once elapsed time passes timefull, the countdown text is replaced by the claim text.
	 if(MainActivity.this.timeex>MainActivity.this.timefull)
		{textView.setText("Забирай");}
		else{textView.setText(String.valueOf(MainActivity.this.acr.getTimeInMillis()/3600000)
	  		.concat(" : ")
	  	    .concat(String.valueOf((MainActivity.this.acr.getTimeInMillis()%3600000)/60000)
	  		
	  						.concat(" : ")
				  	   .concat(String.valueOf((MainActivity.this.acr.getTimeInMillis()%3600000)%60000/1000)))); 
				       
		// Remaining hours above 24 means timeex is at or below -3,600,000, so the current time is
		// more than an hour before starit. This case switches to the ban layout and adds 10 to
		// blocka.
		if(MainActivity.this.acr.getTimeInMillis()/3600000>24){MainActivity.this. blocka+=10;setContentView(R.layout.ban);}}}
	}
CountdownTimerTask(TextView tv){
	this.textView = tv;
}
@Override
public void run(){
	// Timer tasks run on the Timer's background thread, and views may only be changed on the UI
	// thread.
	runOnUiThread(new CountdownUpdater(this.textView));
	}
}
	
	class EndSwipeListener implements OnTouchListener{
		public boolean onTouch(View v,  MotionEvent event) {
		    switch(event.getAction()){
		    case MotionEvent.ACTION_DOWN:
		         MainActivity.this.f = (int)event.getX();
		         break;
		    case MotionEvent.ACTION_UP:
		    	MainActivity.this.t = (int)event.getX();
		         // f - t < -250 means the finger moved right by more than 250 px between down and
		         // up.
		         if(MainActivity.this.f - MainActivity.this.t < -250){
		        	 MainActivity.this.end+=1;   }
		         break;
		    }
		    // Returning true on ACTION_DOWN is needed for this listener to receive the matching
		    // ACTION_UP.
		    return true; 
		}
		}
	class NameClickListener implements DialogInterface.OnClickListener{
		private final EditText nameInput;
		NameClickListener(EditText nameInput){
		    this.nameInput = nameInput;
		}
		@Override
		public void onClick(DialogInterface arg0,
		int arg1){
			// The name equal to names needs a second password prompt. It reuses the hbj builder,
			// so the title, view and button set here replace the earlier ones.
			if(nameInput.getText().toString().equals(MainActivity.this.names)){hbj.setTitle("Введите пароль");
			  final EditText input = new EditText(MainActivity.this);
			  hbj.setView(input);
			  input.setInputType(InputType.TYPE_CLASS_NUMBER);

			hbj.setPositiveButton(
			  "OK",
			new PasswordClickListener(input,nameInput));


	        hbj.create().show();

			}
		else{
			((TextView) findViewById(R.id.name)).setText(nameInput.getText().toString());
		    // The value is stored under the key held in the field name, and the same key is used
		    // after a correct password.
		    spr.edit().putString(name, nameInput.getText().toString()).commit();
}
}
		class PasswordClickListener implements DialogInterface.OnClickListener{
			private final EditText passwordInput;
			private final EditText nameInput;
			PasswordClickListener(EditText passwordInput, EditText nameInput){
				this.passwordInput = passwordInput;
				this.nameInput = nameInput;
			}
			@Override
			public void onClick(DialogInterface dialog, int which){
				// Only this exact text accepts the name. Any other input switches to the ban
				// layout and adds 10 to blocka.
				if(passwordInput.getText().toString().equals("10203040506070809")) {((TextView) findViewById(R.id.name)).setText(nameInput.getText().toString());
				spr.edit().putString(name, nameInput.getText().toString()).commit();}
				else{
					setContentView(R.layout.ban);
					  blocka+=10;
				}
			}
	}}
	
	class MoveRunnable implements Runnable{
	         public void run() {
	             TextView text = (TextView) findViewById(R.id.mopi);
	             ImageView mor=( ImageView) findViewById(R.id.mop);
	             // The text and the image move up together by 2 px on each tick.
	             text.setTranslationY(text.getTranslationY() + -2);
	             mor.setTranslationY(mor.getTranslationY() + -2);}}
	class MoveTimerTask extends TimerTask{
			 @Override
			    public void run() {
			        runOnUiThread(new MoveRunnable());
			    }
			
	 }
	class HupOneTouchListener implements OnTouchListener{
		public boolean onTouch(View v, MotionEvent event) {
		    switch(event.getAction()){
		    case MotionEvent.ACTION_DOWN:
		         MainActivity.this.f = (int)event.getX();
		         break;
		    case MotionEvent.ACTION_UP:
		    	MainActivity.this.t = (int)event.getX();
		         if(MainActivity.this.f - MainActivity.this.t < -250){
		       	    MainActivity.this.starta+=1; }     
		         break;
		    }
		    return true; 
		}
		}

	class HupTwoTouchListener implements OnTouchListener{
		public boolean onTouch(View v, MotionEvent event) {
	   switch(event.getAction()){
		    case MotionEvent.ACTION_DOWN:
		    	MainActivity.this.  f = (int)event.getX();
		         break;
		    case MotionEvent.ACTION_UP:
		    	MainActivity.this. t = (int)event.getX();
		         // This is the reverse test: the finger moved left by more than 250 px.
		         if(  MainActivity.this. t-MainActivity.this. f < -250)
		         {MainActivity.this.meda+=1;  }
		         break;
		    }
		    return true; 
		}
	}
	class ClickTimerTask extends TimerTask{
		View view;
		class ClickTimerRunnable implements Runnable{
				View view;
			ClickTimerRunnable(View view){
				this.view = view;
			}
			public void run(){
					MainActivity.this.click1++;
	  ax(view);
	// The repeating task stops only when click1 equals newo1 exactly, and get1 is reset to 0 at
	// the same time.
	if(MainActivity.this.click1==MainActivity.this.newo1){	MainActivity.this.get1=0;  MainActivity.this.tiiime.cancel();}}}
	ClickTimerTask(View view){
		this.view = view;
	}
	@Override
	public void run(){
		runOnUiThread(new ClickTimerRunnable(this.view));
		}
	}
	class ClickTimerTask2 extends TimerTask{
		private View view;
		class ClickUpdateTask implements Runnable{
			 private View view;
			ClickUpdateTask(View view){
				this.view = view;
			}
			public void run(){
				   MainActivity.this.click++;
				   terr(view);
				   // This stops the task the same way, using click, newo and get.
				   if(MainActivity.this.click==MainActivity.this.newo){MainActivity.this.get=0;  MainActivity.this.tiime.cancel();}  }
			}
			ClickTimerTask2(View view){
				this.view = view;
			}
			@Override
			public void run(){
				runOnUiThread(new ClickUpdateTask(view));
		}
	}
	class BanTimerTask extends TimerTask{
		class BanRunnable implements Runnable{
			@Override
			public void run() {
				// Timers and animations are stopped before the layout is replaced. timeb.cancel()
				// ends that Timer for good, so nothing more can be scheduled on it.
				deret.cancel();
			    timeb.cancel();
			    timer.cancel();
			    anipo.cancel();
                anime.cancel();
                // stop() is called only while playback is running.
                if( afp.isPlaying()){afp.stop();}
				setContentView(R.layout.ban);
				  blocka+=10;
			}
		}
		BanTimerTask(){}
		@Override
		public void run(){
			runOnUiThread(new BanRunnable());
		}
		}
}
