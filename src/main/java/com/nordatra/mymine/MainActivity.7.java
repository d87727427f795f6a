package com.nordatra.mymine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.Random;

/**
 * All inventory and progress live in plain int fields of this activity. Each crafting handler
 * checks its inputs, spends them, and refreshes only the labels it looks up.
 */
@SuppressWarnings("unused, unchecked")
public class MainActivity extends Activity {
	public int maxi;                                /*Рандомизирование выпавшей руды*/
	/**
	 * 0 is the default pick, 1 the copper pick, 2 the steel pick and 3 the drill. The value drives
	 * the yield in terr.
	 */
	public int pick; 
	int moneys; 
	int clicks;
	int cpick;
	int ipick;
	float lev;
	int boor;
	int kresalo;
	/**
	 * The amount added to an ore count per drop, set from pick in terr.
	 */
	int q;
	int u1;
	int x;
	float levs;
	int bora;
	int boksit;
	int borax;
	int coalore;
	int copper;
	int flint;
	int coal;
	int iron;
	int gold;
	int salter;
	int sera;
	int kinov;
	int gunpowder;
	int wood;
	int molot;
	int ironing;
	int ognivo;
	int sawer;
	int mech;
	int plan;
	int disk;
	int malachite;
	SoundPool sp;
	MediaPlayer afp;
	private double start = 0;
	private double ed = 1;
	private double er = 2;
	private double tt = 3;
	private double vu = 6;

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public void addmolot(View view) {
		back = 0;
		if (wood > 0) {
			if (ironing > 0) {	
				// Hammers are capped at 10. At the cap only a toast is shown and nothing is spent.
				if(molot <10 ){
					// play returns a stream id, or 0 if playback failed. The result is only
					// stored.
					vu = sp.play(7, 1F, 1F, 1, 0, 1F);
					wood--;
					ironing--;
					molot++;
	 				TextView moloto = (TextView) this.findViewById(R.id.moloto);
	 				moloto.setText(new StringBuffer().append("В наличии: "+ molot).append("").toString());		
				}
				else {
					Toast toast = Toast.makeText(getApplicationContext(),
							"Слишком много молотов!", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();	
				}
			}
			
		}
	}
	public void addborax(View view) {
		back = 0;
		if (bora > 0) {
			if (salter > 0) {
				// The hammer is required but not spent. One bora and one salter make 8 borax.
				if (molot  > 0) {			
					tt = sp.play(4, 1F, 1F, 1, 0, 1F);
					bora--;
					salter--;
					borax = borax + 8;
					TextView borarea = (TextView) this.findViewById(R.id.borar);
					borarea.setText(new StringBuffer().append("В наличии: "+ borax).append("").toString());
				} 
				
			}
		}
	}
	public void addsawerro(View view) {
		back = 0;
		// At least 50 plan are needed, and all 50 are spent at once.
		if (plan > 49) {
			if (mech > 0) {
				if (disk  > 0) {
					vu = sp.play(7, 1F, 1F, 1, 0, 1F);
					plan = plan - 50;
					disk--;
					mech--;
					sawer++;
					TextView ploka = (TextView) this.findViewById(R.id.sawin);
					ploka.setText(new StringBuffer().append("В наличии: "+ sawer).append("").toString());
					TextView pilik = (TextView) this.findViewById(R.id.plan);
					pilik.setText(new StringBuffer().append("В наличии: "+ plan).append("").toString());
					TextView meh = (TextView) this.findViewById(R.id.mecha);
					meh.setText(new StringBuffer().append("В наличии: "+ mech).append("").toString());					
				} 			
			}
		}
	}
	public void addog(View view) {
		back = 0;
		if (flint > 0) {
			if (kresalo > 0) {
				vu = sp.play(7, 1F, 1F, 1, 0, 1F);
				flint--;
				kresalo--;
				ognivo++;
				TextView oginnn = (TextView) this.findViewById(R.id.ogn);
				oginnn.setText(new StringBuffer().append("В наличии: "+ ognivo).append("").toString());			
			}	
		}
	}
	public void addkres(View view) {
		back = 0;
		// The hammer is required but not spent. Each kresalo costs one ironing.
		if (molot  > 0) {
			if (ironing > 0) {
				tt = sp.play(4, 1F, 1F, 1, 0, 1F);
				ironing--;
				kresalo++;
				TextView ukres = (TextView) this.findViewById(R.id.kree);
				ukres.setText(new StringBuffer().append("В наличии: "+ kresalo).append("").toString());
			}
		}
	}
	@SuppressWarnings("deprecation")
	public void addgun(View view) {
		back = 0;
		if (coal  > 0) {
			if (sera > 0) {
				if (salter > 0) {
					vu = sp.play(7, 1F, 1F, 1, 0, 1F);
					coal--;
					sera--;
					salter--;
					// One each of coal, sera and salter gives 4 gunpowder.
					gunpowder = gunpowder + 4;
					TextView popper = (TextView) this.findViewById(R.id.prah);
					popper.setText(new StringBuffer().append("В наличии: "+ gunpowder).append("").toString());
					TextView yglikr = (TextView) this.findViewById(R.id.coalin);
					yglikr.setText(new StringBuffer().append("В наличии: "+ coal).append("").toString());				
				}		
			}
		}
	}
	public void addmali(View view) {
		back = 0;
		if (copper  > 0) {
			// The hammer is only required. Each malachite costs one copper.
			if (molot  > 0) {
				tt = sp.play(4, 1F, 1F, 1, 0, 1F);
				copper--;
				malachite++;;
				TextView copinn2 = (TextView) this.findViewById(R.id.copin);
				copinn2.setText(new StringBuffer().append("Медная руда: "+ copper).append("").toString());
				TextView copinn = (TextView) this.findViewById(R.id.mall);
				copinn.setText(new StringBuffer().append("Малахит: "+ malachite).append("").toString());
			}
		}
	}
	public void usew(View view) {
		// usew sets pick 0 without checking any count, which makes it the fallback when no other
		// tool is owned.
		pick = 0;
		back = 0;
 		// setContentView replaces every view, so the click and level labels must be filled again.
 		setContentView(R.layout.mine);
 		TextView levl = (TextView) this.findViewById(R.id.click);
 		TextView levls = (TextView) this.findViewById(R.id.lvl);
 		ImageView pickImage = (ImageView) findViewById(R.id.inn);
 		pickImage.setBackgroundResource(R.drawable.pick1);
 		
 		if (pick != 3) {
 			Button pickss = (Button) findViewById(R.id.ii);
 			pickss.setVisibility(View.GONE);
 	 		}
 		else {
 			ImageView pickic = (ImageView) findViewById(R.id.inn);
 			pickic.setVisibility(View.GONE);
 		}
 		levl.setText(new StringBuffer().append("Нажатий: " +clicks).append("").toString());
 		levls.setText(new StringBuffer().append("Уровень: " +lev).append("").toString());
	}
	public void usec(View view) {
		back = 0;
		// A tool can only be used while its count is above zero. Otherwise a toast is shown and
		// the layout stays.
		if (cpick  > 0) {
			pick = 1;
			setContentView(R.layout.mine);
	 		TextView levl = (TextView) this.findViewById(R.id.click);
	 		TextView levls = (TextView) this.findViewById(R.id.lvl);
	 		ImageView pickImage = (ImageView) findViewById(R.id.inn);
	 		pickImage.setBackgroundResource(R.drawable.pick8);
	 		if (pick != 3) {
	 			Button pickss = (Button) findViewById(R.id.ii);
	 			pickss.setVisibility(View.GONE);
	 	 		}
	 			else {
	 			ImageView pickic = (ImageView) findViewById(R.id.inn);
	 			pickic.setVisibility(View.GONE);
	 			}
			levl.setText(new StringBuffer().append("Нажатий: " +clicks).append("").toString());
			levls.setText(new StringBuffer().append("Уровень: " +lev).append("").toString());
		}
		else {
			Toast toast = Toast.makeText(getApplicationContext(),
					"У Вас нет медной кирки!", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();	
		}
	}
	public void usei(View view) {
		back = 0;
		if (ipick  > 0) {
			pick = 2;
			setContentView(R.layout.mine);
	 		TextView levl = (TextView) this.findViewById(R.id.click);
	 		TextView levls = (TextView) this.findViewById(R.id.lvl);
	 		ImageView pickImage = (ImageView) findViewById(R.id.inn);
		 	pickImage.setBackgroundResource(R.drawable.pick7);
 			if (pick != 3) {
 				Button pickss = (Button) findViewById(R.id.ii);
 				pickss.setVisibility(View.GONE);
 		 		}
 			else {
 				ImageView pickic = (ImageView) findViewById(R.id.inn);
 				pickic.setVisibility(View.GONE);
 			}
			levl.setText(new StringBuffer().append("Нажатий: " +clicks).append("").toString());
			levls.setText(new StringBuffer().append("Уровень: " +lev).append("").toString());
		}
		else {
			Toast toast = Toast.makeText(getApplicationContext(),
					"У Вас нет стальной кирки!", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();	
		}
	}
	public void useb(View view) {
		back = 0;
		if (boor  > 0) {
			pick = 3;
			setContentView(R.layout.mine);
	 		TextView levl = (TextView) this.findViewById(R.id.click);
	 		TextView levls = (TextView) this.findViewById(R.id.lvl);
 			if (pick != 3) {
 				Button pickss = (Button) findViewById(R.id.ii);
 				pickss.setVisibility(View.GONE);
 		 	}
 			else {
 				ImageView pickic = (ImageView) findViewById(R.id.inn);
 				pickic.setVisibility(View.GONE);
 			}
			levl.setText(new StringBuffer().append("Нажатий: " +clicks).append("").toString());
			levls.setText(new StringBuffer().append("Уровень: " +lev).append("").toString());
		}
		else {
			Toast toast = Toast.makeText(getApplicationContext(),
					"У Вас нет бура!", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();	
		}
	}

	
	public void statis (View vie) {
		TextView levl = (TextView) this.findViewById(R.id.click);
 		TextView levls = (TextView) this.findViewById(R.id.lvl);
 		TextView stats = (TextView) this.findViewById(R.id.stat);
 		// The integer division happens before the float store. For 45 clicks, 45/10=4 and 4*2/4=2,
 		// so levs is 2.0 and lev is 0.2. For 1000 clicks, lev is 5.0.
 		levs = clicks/10 *2 /4;
 		lev = levs/10;
		levl.setText(new StringBuffer().append("Нажатий: " +clicks).append("").toString());
		levls.setText(new StringBuffer().append("Уровень: " +lev).append("").toString());
		// At exactly 10, 20, 50, 75 or 100 no branch matches, and the label keeps its previous
		// text.
		if (lev <= 5) {
			stats.setText("Новичок");
		}
		if (lev > 5 && lev < 10) {
			stats.setText("Шахтёр");
		}
		if (lev > 10 && lev < 20) {
			stats.setText("Подмастерье");	
		}
		if (lev > 20 && lev < 50) {
			stats.setText("Кузнец");	
		}
		if (lev > 50 && lev < 75) {
			stats.setText("Торговец");	
		}
		if (lev > 75 && lev < 100) {
			stats.setText("Магнат");	
		}
		if (lev > 100) {
			stats.setText("Мастер");	
		}
		
	}
	public void terr(View view) {
		back = 0;
		// statis computes the level from the count before this click.
		statis(null);
		TextView levl = (TextView) this.findViewById(R.id.click);
 		TextView levls = (TextView) this.findViewById(R.id.lvl);
 		TextView stats = (TextView) this.findViewById(R.id.stat);
 		
 		// This uses the same formula as statis, so lev matches what statis just displayed.
 		levs = clicks/10 *2 /4;
 		lev = levs/10;
 		
		// The click is counted after the level is computed, so the shown level lags by one click.
		clicks++;
		levl.setText(new StringBuffer().append("Нажатий: " +clicks).append("").toString());
		levls.setText(new StringBuffer().append("Уровень: " +lev).append("").toString());
		er = sp.play(3, 1F, 1F, 1, 0, 1F);	
		if (lev <= 5) {
			stats.setText("Новичок");
		}
		if (lev > 5 && lev < 10) {
			stats.setText("Шахтёр");
		}
		if (lev > 10 && lev < 20) {
			stats.setText("Подмастерье");	
		}
		if (lev > 20 && lev < 50) {
			stats.setText("Кузнец");	
		}
		if (lev > 50 && lev < 75) {
			stats.setText("Торговец");	
		}
		if (lev > 75 && lev < 100) {
			stats.setText("Магнат");	
		}
		if (lev > 100) {
			stats.setText("Мастер");	
		}
		ImageView pickImage = (ImageView) findViewById(R.id.inn);  //Объект картинка в внутри горы
		ImageView oreImage = (ImageView) findViewById(R.id.ore);   //Объект картинка выпавшего ресурса
  		int min = 0;  //Минимальное значение для диапозона
  		int max = maxi;  //Максимальное значение для диапозона
  		Random rand = new Random();
  		// The range comes from maxi as left by the previous call, because maxi is only updated
  		// below. On the very first call maxi is 0, so nextInt(1) always gives id 0. With maxi 5
  		// the result is 0..5 inclusive, so ids above 5 need pick 1 or higher.
  		int id = rand.nextInt(max - min + 1) + min;  //Выбирает рандомное число для выпавшей руды
  		/*Делит выпавшую руду в зависимости от номера кирки*/
		if (pick == 0) {
			// Each pick sets the range and the per-drop yield q for the next click. Pick 0 draws
			// from 0..5 with yield 1, pick 1 from 0..10 with yield 5, and picks 2 and 3 from 0..14
			// with yield 10.
			maxi = 5;
			q = 1;
	 		Button pickss = (Button) findViewById(R.id.ii);
	 		pickss.setVisibility(View.GONE);
	 		pickImage.setBackgroundResource(R.drawable.pick1);
		}
		if (pick == 1) {
			maxi = 10;
			q = 5;
	 		Button pickss = (Button) findViewById(R.id.ii);
	 		pickss.setVisibility(View.GONE);
	 		pickImage.setBackgroundResource(R.drawable.pick8);
		}
		if (pick == 2) {
			maxi = 14;
			q = 10;
			Button pickss = (Button) findViewById(R.id.ii);
	 		pickss.setVisibility(View.GONE);
	 		pickImage.setBackgroundResource(R.drawable.pick7);
		}
		if (pick == 3) {
			// Pick 3 hides the pick image, and the swing animation below is skipped for it.
			maxi = 14;
			q = 10;
 				ImageView pickic = (ImageView) findViewById(R.id.inn);
 				pickic.setVisibility(View.GONE);
		}
		/*Выбирает какая руда выпадает*/
			if (id == 0) {
				// Ids 0 and 1 both give coal ore, so it is twice as likely as a single id.
				oreImage.setImageResource(R.drawable.coalore);
				coalore = coalore + q;			
			}
			if (id == 1) {
				oreImage.setImageResource(R.drawable.coalore);
				coalore = coalore + q;			
			}
			if (id == 2) {
				oreImage.setImageResource(R.drawable.copper);
				copper = copper + q;
			}
			if (id == 8) {
				oreImage.setImageResource(R.drawable.gold);
				gold = gold + q;
			}
			if (id == 7) {
				oreImage.setImageResource(R.drawable.iron);
				iron = iron + q;
			}
			if (id == 5) {
				oreImage.setImageResource(R.drawable.malachite);
				malachite = malachite + q;
			}
			if (id == 3) {
				oreImage.setImageResource(R.drawable.coal);
				coal = coal + q;
			}
			if (id == 4) {
				oreImage.setImageResource(R.drawable.copper);
				coalore = coalore + q;
			}
			if (id == 6) {
				oreImage.setImageResource(R.drawable.kinov);
				kinov = kinov + q;
			}
			if (id == 9) {
				oreImage.setImageResource(R.drawable.copper);
				copper = copper + q;
			}
			if (id == 10) {
				oreImage.setImageResource(R.drawable.boksit);
				boksit = boksit + q;
			}
			if (id == 11) {
				oreImage.setImageResource(R.drawable.saltpeter);
				salter = salter + q;
			}
			if (id == 12) {
				oreImage.setImageResource(R.drawable.bor);
				bora = bora + q;
			}
			if (id == 13) {
				oreImage.setImageResource(R.drawable.flint);
				flint = flint + q;
			}
			if (id == 14) {
				oreImage.setImageResource(R.drawable.sulfur);
				sera = sera + q;
			}
			
			
		if (pick != 3) {   //Анимация кирки
			Animation pick1 = AnimationUtils
					.loadAnimation(MainActivity.this, R.anim.pickanim);
			pickImage.startAnimation(pick1);
		}
	}
	
	int back;
	@SuppressWarnings("deprecation")
	public void start(View view) { 
		back = 0;       //Для кпонки назад	
	    u1++;
	    er = sp.play(3, 1F, 1F, 1, 0, 1F);
		TextView moneysss = (TextView) this.findViewById(R.id.monn);
		moneysss.setText(new StringBuffer().append("    Твои монеты: "+moneys).append(" $    ").toString());
	    // x counts taps on start. The first tap only plays a sound, shows coins and animates. The
	    // second and later taps enter the mine.
	    x++;
				Animation pick1 = AnimationUtils.loadAnimation(MainActivity.this, R.anim.pickanim);
 				ImageView images = (ImageView) findViewById(R.id.im);
				images.startAnimation(pick1);
 	    if (x > 1) {
			er = sp.play(3, 1F, 1F, 1, 0, 1F);		
	    	setContentView(R.layout.mine);
	    	// afp is stopped only when entering the mine.
	    	afp.stop();
	 		Picks(view);
	 		statis(null);
	 		// The best owned tool wins: drill, then steel pick, then copper pick, then the
	 		// default.
	 		if(boor > 0) {
		 		useb(view);
	 		} else {
		 		if (ipick > 0) {
			 		usei(view);
		 		}
		 		else {
		 			if (cpick > 0) {
			 			usec(view);
		 			}
		 			else {
			 			usew(view);
		 			}	
		 		}
	 		}
			ed = sp.play(2, 1F, 1F, 1, 0, 1F);		
			// This runs after the use method. For the drill, the ii button replaces the inn image.
			// Every other pick shows the image and hides the button.
			if (pick != 3) {
				Button pickss = (Button) findViewById(R.id.ii);
		 		pickss.setVisibility(View.GONE);
		 		ImageView pick2 = (ImageView) findViewById(R.id.inn);
		 		pick2.setVisibility(View.VISIBLE);
			} else {
				Button pickss = (Button) findViewById(R.id.ii);
		 		pickss.setVisibility(View.VISIBLE);
		 		ImageView pick2 = (ImageView) findViewById(R.id.inn);
		 		pick2.setVisibility(View.GONE);
			}
	    }
	}
}
