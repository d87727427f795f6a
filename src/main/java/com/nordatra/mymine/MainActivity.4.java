package com.nordatra.mymine;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

// A touch listener that swallows touch events, a timer task that moves the text and image views
// upward, and the method that builds the history screen.
public class MainActivity extends Activity 
{
	class ConsumeTouchListener implements View.OnTouchListener{
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return true;
		}
	}
	class MoveTimerTask extends TimerTask{
		@Override
		public void run() {
			// The timer runs this on its own background thread, so the views are changed only on
			// the UI thread.
			runOnUiThread(new MoveRunnable());
		}
		class MoveRunnable implements Runnable{
			@Override
			public void run() {
				TextView t2 = (TextView) findViewById(R.id.mopi);
				// Both views shift 2 px up per tick: at the 50 ms period that is 40 px per second.
				// This needs the history layout to still be the content view, because both views
				// are looked up again on every tick.
				t2.setTranslationY(t2.getTranslationY() + -2);
				ImageView iv2 = (ImageView) findViewById(R.id.mop);
				iv2.setTranslationY(iv2.getTranslationY() + -2);
			}
		}
	}
	/**
	 * The public void signature taking a View lets this method serve as an android:onClick handler
	 * from a layout.
	 */
	public void moil(View v){setContentView(R.layout.history);
	TextView t2 = (TextView) findViewById(R.id.mopi);
	ScrollView scV = (ScrollView) findViewById(R.id.historyScrollView);
	t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hl.ttf"));
	// The greeting reads the stored value whose key is the field name, and falls back to
	// "Nickname" when nothing is stored under it.
	t2.setText(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("Здраствуй, ").append(spr.getString(name, "Nickname")).toString()).append("! ").toString()).append("Ты попал в земли, из которой ты можешь выбраться по собственному желанию! \n«NordaTra - это альтернативная реальность,\nкоторая параллельна своему усмотрению,\nно ты не можешь видеть всё,\nчто пока, к сожалению...»\nВ этих строчках заключён весь смысл...\nСмысл Внутриземелья...\nТы можешь творить и крушить...\nКовать и плавить...\nПилить и рубить...\nКолотить, сверлить и точить...\nИсследовать и путешествовать...\nТорговать...\nЭто не касается одной простой игры!\nЭто касается всего Внутриземелья!\nЭто касается NordaTra!\n\n«Тебе говорят, что ты не прав?\nПусть докажут!\nЕсли ты желаешь и хочешь, то делай!»\nПричем здесь эти строчки?\nДвижение вперёд делает нас лучше, чем прежде...\nНо...\nВсегда найдутся люди, которые будут осуждать твои действия!\nЭто косвенно связано с Внутриземельем!\nКритика! Она везде одинакова!\nРазлично лишь твоё отношение к ней, и только!\nТвори... Создавай... Улучшай...\nНе позволяй плохим чувствам доминировать над собой...\n\nТайга, снег, горы, костер...\nЭто всё NordaTra!\nПредставь себе, что в деревне есть профессии, которые будут тесно связаны друг с другом но изолированы от мира условно!\nПолучится Внутреземелье!\nНо Внутриземелье это и есть NordaTra!\nА это означает что природа и человек тоже тесно связаны!\n\nВозможно NordaTra представляет из себя Скандинавскую местность где разбросаны Кельтские деревни, а за ними и целые королевства...\nНаселяют его возможно орки, тролли, гномы, эльфы, дварфы, люди, пустынные кочевники, захватчики с севера, викинги, аборигены, адские нечести и лесные селяне...\nВозможно королевства эти имеют названия: Колинар, Юрспия, Алдстен, Нардфраст, Гальдберг или даже Блакфарг...\nВозможно всё это происходило во времена Средневековья...\nВо времена купеческих гильдий...\nКогда крестьянин работал на полях...\nКогда кузнец ковал у наковальни...\nКогда шахтер раскалывал жилу в шахте...\nКогда лесник рубил вековую ель...\nКогда корабль плыл в соседнее королевство с товаром...\nКогда рыцарь владел землёй и был феодалом...\nКогда по морю плыли Голландские корабли...\nКогда Англия была страной с большим числом колоний...\nКогда Испанские конкистадоры исследовали Южную Америку...\n\nНеужели нельзя сказать, что такое NordaTra?\n\nМожно, но это лишь запутает тебя и введёт в заблуждение...\n\nА если попытаться?\n\nNordaTra - это клан, имеющий свой устав.\nNordaTra - это гильдия, имеющая свой перечень.\nNordaTra - это идеология, имеющая свои стандарты.\nNordaTra - это общество, изолированное от внешнего мира.\nNordaTra - это строй, имеющий свой порядок.\nNordaTra - это территория, имеющая свои границы.\n\nNordaTra состоит из таких, как ты, свободных людей, которые занимаются своим делом среди своих людей...\nИ это нас движет вперёд, не смотря на критику других.\nМы построены на своих стандартах и будем опираться на них...\nБудем сами создавать историю...\nБудем сами творить культуру...\nБудем такими какие мы есть...\nБудем едины среди своих!\nБудем NordaTra...\n\n\n\nАвтор: Alex Sample\nИдея взята из  ф.т. Minecraft\n\nNordaTra\n").toString()); 
    // Returning true from the listener consumes every touch, so the user cannot scroll the
    // history; only the timer moves the text.
    scV.setOnTouchListener(new ConsumeTouchListener());
    MoveTimerTask moveTimerTask = new MoveTimerTask();
		// Movement starts after 2.5 s. Each call adds one more task to the same timer, so after
		// two calls the views move 4 px every 50 ms.
		_timoer.scheduleAtFixedRate(moveTimerTask, 2500, 50);
  	}
    String name;
	private Timer _timoer = new Timer();
	private SharedPreferences spr;
}
