package com.nordatra.mymine;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	
	private Timer _timer = new Timer();
	private Timer _timoer = new Timer();
	
	public int pick;
	int plan, iron, coal, get, gold, newo, click, cpick, moneys, golds, ironing;
	int knife, coalore, ironsaw, salter, boor, flint, newo1, click1, boorik;
	int coppering, golding, boksit, mech, kinov, schestern, sera, boxing, borax, malachite;
	int molot, ognivo, gunpowder, ipick, disk, nakal, bora, cepi, sawer, sawer2, kresalo, legir, knifecop, copaxe, copper, modaxe;
	int back, axe, saw;
	
	SoundPool sp;
	TimerTask tiime;
	private double vu = 6;
	private double yu = 5;
	private double tt = 3;
	
	public void older(View view) {
		// A cancelled Timer can never take new tasks, so _timoer is unusable after this.
		_timoer.cancel();
		setContentView(R.layout.delcon);
	}
	
	public void sil(View view)
	{
		back = 0;
		Intent intent = new Intent(Intent.ACTION_VIEW);
        // This opens in whatever app handles http links. startActivity throws if there is none.
        intent.setData(Uri.parse("http://profile.example/developer"));
        startActivity(intent);
	}

	/**
	 * setContentView inflates fresh views each time, so every count has to be written again on
	 * each visit.
	 */
	public void cola(View view) { // новое окно у крафта
		// The play arguments are sound ID 7, full left and right volume, priority 1, no loop and
		// normal rate. The stream ID it returns, 0 on failure, goes into vu.
		vu = sp.play(7, 1, 1, 1, 0, 1); 
		back = 0;
		setContentView(R.layout.craft);
		TextView platin = findViewById(R.id.plan);
		platin.setText("В наличии: " + plan + ""); // у плана обьявления 
		TextView coalin = findViewById(R.id.coalin);
		coalin.setText("Уголь: " + coal + ""); // у угля обьявления
		TextView coalinores = findViewById(R.id.coalinore); 
		coalinores.setText("Угольная руда: " + coalore + ""); // у угольной руды 
		TextView monn = findViewById(R.id.monn); 
		monn.setText("В наличии: " + moneys + ""); // у монет
		TextView moloto = findViewById(R.id.moloto); 
		moloto.setText("В наличии: " + molot + ""); // у молота 
		TextView coppirka = findViewById(R.id.coppirka); 
		coppirka.setText("В наличии: " + cpick + ""); // у медной кирки
		TextView ogn = findViewById(R.id.ogn); 
		ogn.setText("В наличии: " + ognivo + ""); // у огнива
		TextView prah = findViewById(R.id.prah); 
		prah.setText("В наличии: " + gunpowder + ""); // у пороха
		TextView bur = findViewById(R.id.bur); 
		bur.setText("В наличии: " + boor + ""); // у простой бура
		TextView mecha = findViewById(R.id.mecha); 
		mecha.setText("В наличии: " + mech + ""); // у механизма 
		TextView iroaxei = findViewById(R.id.iroaxei); 
		iroaxei.setText("В наличии: " + axe + ""); // у железного топора
		TextView coppax = findViewById(R.id.coppax); 
		coppax.setText("В наличии: " + copaxe + ""); // у медного топора
		TextView wodsaw = findViewById(R.id.wodsaw); 
		wodsaw.setText("В наличии: " + saw + ""); // у деревянной пилы
		TextView stallsaww = findViewById(R.id.stallsaww); 
		stallsaww.setText("В наличии: " + ironsaw + ""); // у железной пилы 
		TextView sawin = findViewById(R.id.sawin); 
		sawin.setText("В наличии: " + sawer + "");
		TextView sawii = findViewById(R.id.sawii); 
		sawii.setText("В наличии: " + sawer2 + "");
	}

	public void ret(View view) {
		back = 0;
		// Only the first press of a run starts the timer. ++get makes get 1 from its reset value,
		// and later presses while the drill runs push get past 1 and start nothing.
		if (pick == 3) {
			++get;
			if (get > 0) {
				if (get < 2) {
					// The run ends after 100 ticks of 50 ms, about 5 seconds. For example, click
					// 40 gives newo 140.
					newo = click + 100;
					tiime = new ClickTimerTask2(view);
					// Only this task is cancelled when the run ends. _timer itself stays usable,
					// so later runs can schedule on it again.
					_timer.scheduleAtFixedRate(tiime, 0, 50);
				}
			} else {
				tiime.cancel();
			}
		} else {
			Toast st = Toast.makeText(getApplicationContext(),
					"Вы должны выбрать бур", Toast.LENGTH_LONG);
			st.setGravity(Gravity.CENTER, 0, 0);
			st.show();
			// With no drill chosen, button ii is hidden as well as the toast being shown.
			Button myi = findViewById(R.id.ii);
			myi.setVisibility(View.GONE);
		}

	}

	class ClickTimerTask2 extends TimerTask {

		private final MainActivity activity = MainActivity.this;
		private final View view;

		ClickTimerTask2(View view) {
			this.view = view;
		}

		class ClickUpdateTask implements Runnable {

			private final ClickTimerTask2 timerTask = ClickTimerTask2.this;
			private final View view;

			ClickUpdateTask(View view) {
				this.view = view;
			}

			/**
			 * This runs on the UI thread, so click, get and tiime change on the same thread as the
			 * button handlers that read them.
			 */
			@Override
			public void run() {
				++timerTask.activity.click;
				timerTask.activity.terr(view);
				// The test is for equality. click rises by one per tick from below newo, so it
				// meets newo exactly once.
				if (timerTask.activity.click == timerTask.activity.newo) {
					// Resetting get lets the next ret press start a new run.
					timerTask.activity.get = 0;
					timerTask.activity.tiime.cancel();
				}
			}
		}

		@Override
		public void run() {
			// Timer threads run off the UI thread, so each tick is handed to the UI thread instead
			// of touching state here.
			activity.runOnUiThread(new ClickUpdateTask(view));
		}
	}

	public void stones(View view) { 
		back = 0;
		yu = sp.play(6, 1, 1, 1, 0, 1); 
		setContentView(R.layout.firestone);
		TextView naks = findViewById(R.id.naks);
		naks.setText("В наличии: " + nakal + "");
		TextView golderr = findViewById(R.id.golderr);
		golderr.setText("В наличии: " + golding + ""); // у золотых слитков обьявления 
		TextView aluminerr = findViewById(R.id.aluminerr); // у слитков алюминия
		aluminerr.setText("В наличии: " + boxing + "");	
		TextView coperr = findViewById(R.id.coperr); // медные слитки обьявления
		coperr.setText("В наличии: " + coppering + "");	
		TextView ironerr = findViewById(R.id.ironerr); // у железных обьявления 
		ironerr.setText("В наличии: " + ironing + "");	
		TextView irone = findViewById(R.id.irone); // у легировонных обьявления
		irone.setText("В наличии: " + legir + "");	
		TextView coperkni = findViewById(R.id.coperkni); // у медных ножей обьявления
		coperkni.setText("В наличии: " + knifecop + "");
		
	}
	
	public void eko(View view)
	{
		back = 0;
		Intent intent = new Intent(Intent.ACTION_VIEW);
        // The market scheme is handled by the store app. startActivity throws
        // ActivityNotFoundException if nothing on the device handles it.
        intent.setData(Uri.parse("market://details?id=com.nordatra.mymine"));
        startActivity(intent);
	}

	/**
	 * The anvil screen opens only with at least one hammer in molot. Otherwise only a toast is
	 * shown.
	 */
	public void anv(View view) {
		back = 0;
		if (molot > 0) {
			tt = sp.play(4, 1, 1, 1, 0, 1); 
			setContentView(R.layout.anvil);
			TextView borar = findViewById(R.id.borar);
			borar.setText("В наличии: " + borax + ""); // у буры обьявления
			TextView goldsi = findViewById(R.id.goldsi);
			goldsi.setText("В наличии: " + golds + ""); // у золотых слитков обьявления
			TextView mall = findViewById(R.id.mall);
			mall.setText("Малахит: " + malachite + ""); // у малакита обьявления
			TextView copin = findViewById(R.id.copin);
			copin.setText("Медная руда: " + copper + ""); // У медной руды обьявления
			TextView noko = findViewById(R.id.noko);
			noko.setText("В наличии: " + boorik + "");
			TextView kree = findViewById(R.id.kree);
			kree.setText("В наличии: " + kresalo + ""); // у кресало обьявления
			TextView schester = findViewById(R.id.schester);
			schester.setText("В наличии: " + schestern + ""); // у шестеренок обьявления
			TextView ipi = findViewById(R.id.ipi);
			ipi.setText("В наличии: " + ipick + ""); // у железной кирки обьявления
			TextView knifs = findViewById(R.id.knifs);
			knifs.setText("В наличии: " + knife + ""); // у ножей обьявления
			TextView axit = findViewById(R.id.axit);
			axit.setText("В наличии: " + modaxe + "");
			TextView stiit = findViewById(R.id.stiit);
			stiit.setText("В наличии: " + cepi + ""); // у цепей обьявления
			TextView pila = findViewById(R.id.pila);
			pila.setText("В наличии: " + disk + "");
		
		} else {
			Toast t = Toast.makeText(getApplicationContext(),
					"У Вас нет молота!", Toast.LENGTH_LONG);
			t.setGravity(Gravity.CENTER, 0, 0);
			t.show();
		}
	}

	/**
	 * The picks screen is refused while a drill run is active. Before any run, click and newo are
	 * both 0, so it opens.
	 */
	public void pi(View view) {
		back = 0;
		if (click < newo) {
			Toast st = Toast.makeText(getApplicationContext(),
					"Вы должны подождать бур", Toast.LENGTH_LONG);
			st.setGravity(Gravity.CENTER, 0, 0);
			st.show();
		} else {
			setContentView(R.layout.picks);
		}
	}
	public void setlagaxe(View view) {
		back = 0;
		// The axes screen stays blocked while click1 is below newo1.
		if (click1 < newo1) {
			Toast st = Toast.makeText(getApplicationContext(),
					"Вы должны подождать пилу", Toast.LENGTH_LONG);
			st.setGravity(Gravity.CENTER, 0, 0);
			st.show();
		} else {
			setContentView(R.layout.axes);
		}
	}

	/**
	 * Like pi, the work screen is refused while the drill run is active.
	 */
	public void work(View view) {
		back = 0;
		if (click < newo) {
			Toast st = Toast.makeText(getApplicationContext(),
					"Вы должны подождать бур", Toast.LENGTH_LONG);
			st.setGravity(Gravity.CENTER, 0, 0);
			st.show();
		} else {
			setContentView(R.layout.work);
			TextView coalin = (TextView) findViewById(R.id.coalin);
			coalin.setText("В наличии: " + coal + ""); // у угля обьявления
			TextView copin = (TextView) findViewById(R.id.copin);
			copin.setText("В наличии: " + copper + ""); // у медной руды обьявления
			TextView malin = (TextView) findViewById(R.id.malin);
			malin.setText("В наличии: " + malachite + ""); // у малахита обьявления
			TextView ironin = (TextView) findViewById(R.id.ironin);
			ironin.setText("В наличии: " + iron + ""); // у железной руды обьявления
			TextView golin = (TextView) findViewById(R.id.golin);
			golin.setText("В наличии: " + gold + ""); // у золотой руды обьявления
			TextView boxin = (TextView) findViewById(R.id.boxin);
			boxin.setText("В наличии: " + boksit + ""); // у боксита обьявления
			TextView kinin = (TextView) findViewById(R.id.kinin);
			kinin.setText("В наличии: " + kinov + ""); // у киновари обьявления
			TextView coalinore = (TextView) findViewById(R.id.coalinore);
			coalinore.setText("В наличии: " + coalore + ""); // у угольной руды обьявления
			TextView bora = (TextView) findViewById(R.id.bora);
			bora.setText("В наличии: " + this.bora + ""); // у боры
			TextView salt = (TextView) findViewById(R.id.salt);
			salt.setText("В наличии: " + salter + ""); // у соли
			TextView flint1 = (TextView) findViewById(R.id.flint);
			flint1.setText("В наличии: " + flint + ""); // у кремния
			TextView sulf = (TextView) findViewById(R.id.sulf);
			sulf.setText("В наличии: " + sera + ""); // у серы
		
		}

	}


}
