package com.nordatra.mymine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.Random;

public class MainActivity extends Activity {
	
	int back;
	int wood;
	int birch;
	int cedr;
	int yew;
	int pine; 
	int spras; 
	int stik; 
	int pich; 
	int aax;
	int copaxe;
	int axe;
	int modaxe;
	int qwelity;
	
	int acorn;
	int sader;
	int leavs; 
	int ambr; 
	int clover; 
	int wat; 
	int mapl;
	
	int borax; 
	int coppering; 
	int plan;
	
	int knifecop;
	int coal; 
	int copper; 
	int gold; 
	int golding; 
	int ironing;
	
	private double jo = 8;
	
	SoundPool sp;
	int sawer;
	int sawer2;
	int ironsaw;
	int saw;
	int boor;
	int schestern;
	
	int coalore;
	
	float lev1;
	int ss;
	private SharedPreferences rr;
	
	int legir; 
	private boolean feeod = false;
	private double starit = 0;
	int boxing;
	
	int malachite;

	/////////////
//	ГЛАВНЫЕ ФУНКЦИИ
	/////////////

	public void ax (View v) {
		// Both views are looked up before frest runs; they are used after it returns.
		final ImageView im = (ImageView)findViewById(R.id.axi);
		TextView stalin2 = (TextView)findViewById(R.id.stato);
		frest((View) null);
		// Rank title from lev1: up to 5, then 5–10, 10–20, 20–50, 50–75, 75–100, above 100. The
		// bands use strict bounds on both sides.
		if (lev1 <= 5) {
			stalin2.setText("Новичок");
		}
		if (lev1 > 5 & lev1 < 10) {
			stalin2.setText("Лесоруб");
		}
		if (lev1 > 10 & lev1 < 20) {
			stalin2.setText("Дровосек");
		}
		if (lev1 > 20 & lev1 < 50) {
			stalin2.setText("Лесник");
		}
		if (lev1 > 50 & lev1 < 75) {
			stalin2.setText("Лесничий");
		}
		if (lev1 > 75 & lev1 < 100) {
			stalin2.setText("Плотник");
		}
		if (lev1 > 100) {
			stalin2.setText("Мастер из леса");
		}
		// Everything below this call is one harvest roll, whatever axeres does.
		axeres(v);
		 final ImageView dri = (ImageView)findViewById(R.id.drew);
			Random random = new Random();
			int n = 0;
		    // n is uniform in 0..999. Each branch takes the slice between the previous bound and
		    // its own. Values 800..999 match no branch, so about 20% of chops yield nothing with
		    // any tool.
		    n += random.nextInt(1000);
				// Branches guarded by aax != 0 are skipped with the knife (aax 0), and n falls
				// through to the next unguarded branch. With the knife, 0..199 gives wood,
				// 200..399 birch, 400..599 pine and 600..999 nothing.
				if (n < 1&aax != 0) {
			    	dri.setImageResource(R.drawable.sader);
			    	// Every hit adds qwelity units, not one.
			    	sader = sader + qwelity;
			    } else if (n < 2&aax != 0) {
			    	dri.setImageResource(R.drawable.acorn);
			    	acorn = acorn + qwelity;
			    } else if (n < 4&aax != 0) {
			    	dri.setImageResource(R.drawable.mapleleaves);
			    	leavs = leavs + qwelity;
			    } else if (n < 5 & aax != 0) {
			    	dri.setImageResource(R.drawable.pitch);
			    	pich = pich + qwelity;
			    } else if (n < 10 & aax != 0) {
			    	dri.setImageResource(R.drawable.leaves);
			    	stik = stik + qwelity;
			    } else if (n < 15&aax != 0) {
			    	dri.setImageResource(R.drawable.amber);
			    	ambr = ambr + qwelity;
			    } else if (n < 20&aax != 0) {
			    	dri.setImageResource(R.drawable.clover);
			    	clover = clover + qwelity;
			    } else if (n < 100&aax != 3 & aax != 0) {
			    	dri.setImageResource(R.drawable.water);
			    	wat = wat + qwelity;
			    } else if (n < 200) {
			    	dri.setImageResource(R.drawable.wood);
			    	wood = wood + qwelity;
			    } else if (n < 300 & aax != 0) {
			    	dri.setImageResource(R.drawable.spruce);
			    	spras = spras + qwelity;
			    } else if (n < 400) {
			    	dri.setImageResource(R.drawable.birch);
			    	birch = birch + qwelity;
			    } else if (n < 500 & aax != 0) {
			    	dri.setImageResource(R.drawable.yew);
			    	yew = yew + qwelity;
			    } else if (n < 600) {
			    	dri.setImageResource(R.drawable.pine);
			    	pine = pine + qwelity;
			    } else if (n < 700 & aax != 0) {
			    	dri.setImageResource(R.drawable.mapple);
			    	mapl = mapl + qwelity;
			    }else if (n < 800 & aax != 0) {
			    	dri.setImageResource(R.drawable.cedar);
			    	cedr = cedr + qwelity;
			    }
	}

	/**
	 * Each tool handler sets aax to its code (knife 0 up to mechanical saw II at 7), which ax uses
	 * to filter the drop table. A count of 0 only shows a toast and leaves aax and the layout
	 * unchanged.
	 */
	public void knifeuse(View v) {
		if (knifecop > 0) {
		aax = 0;
		// setContentView replaces the view tree, so the images must be looked up again after it.
		setContentView(R.layout.frast);
		final ImageView im = (ImageView)findViewById(R.id.axi);
		final ImageView sawIm = (ImageView)findViewById(R.id.sawero);
		im.setVisibility(View.VISIBLE);
		sawIm.setVisibility(View.GONE);
		axeres(v);
		} else {
		Toast toastt = Toast.makeText(getApplicationContext(),
				   "У Вас нет ножа!", Toast.LENGTH_LONG);
				toastt.setGravity(Gravity.CENTER, 0, 0);
				toastt.show();
		}
	}

	public void axecop (View v) {
		if(copaxe > 0) {
		aax = 1;
		setContentView(R.layout.frast);
		final ImageView im = (ImageView)findViewById(R.id.axi);
		final ImageView sawIm = (ImageView)findViewById(R.id.sawero);
		im.setVisibility(View.VISIBLE);
		sawIm.setVisibility(View.GONE);
		axeres(v);
		} else {
			Toast toastt = Toast.makeText(getApplicationContext(),
					   "У Вас нет медного топора!", Toast.LENGTH_LONG);
					toastt.setGravity(Gravity.CENTER, 0, 0);
					toastt.show();
		}
	}

	public void axeiron (View v) {
		if(axe > 0) {
		aax = 2;
		setContentView(R.layout.frast);
		final ImageView im = (ImageView)findViewById(R.id.axi);
		final ImageView sawIm = (ImageView)findViewById(R.id.sawero);
		im.setVisibility(View.VISIBLE);
		sawIm.setVisibility(View.GONE);
		axeres(v);
		} else {
			Toast toastt = Toast.makeText(getApplicationContext(),
					   "У Вас нет топора!", Toast.LENGTH_LONG);
					toastt.setGravity(Gravity.CENTER, 0, 0);
					toastt.show();
		}
	}

	public void axestall(View v) {
		if (modaxe > 0) {
		aax = 3;
		setContentView(R.layout.frast);
		final ImageView im = (ImageView)findViewById(R.id.axi);
		final ImageView sawIm = (ImageView)findViewById(R.id.sawero);
		im.setVisibility(View.VISIBLE);
		sawIm.setVisibility(View.GONE);
		axeres(v);
		} else {
			Toast toastt = Toast.makeText(getApplicationContext(),
					   "У Вас нет стального топора!", Toast.LENGTH_LONG);
					toastt.setGravity(Gravity.CENTER, 0, 0);
					toastt.show();
		}
	}

	public void sawwood(View v) {
		if (saw > 0) {
		aax = 4;
		setContentView(R.layout.frast);
		final ImageView im = (ImageView)findViewById(R.id.axi);
		final ImageView sawIm = (ImageView)findViewById(R.id.sawero);
		im.setVisibility(View.VISIBLE);
		sawIm.setVisibility(View.GONE);
		axeres(v);
		} else {
			Toast toastt = Toast.makeText(getApplicationContext(),
					   "У Вас нет пилы!", Toast.LENGTH_LONG);
					toastt.setGravity(Gravity.CENTER, 0, 0);
					toastt.show();
		}
	}

	public void sawstall(View v) {
		if(ironsaw > 0) {
		aax = 5;
		setContentView(R.layout.frast);
		final ImageView im = (ImageView)findViewById(R.id.axi);
		final ImageView sawIm = (ImageView)findViewById(R.id.sawero);
		im.setVisibility(View.VISIBLE);
		sawIm.setVisibility(View.GONE);
		axeres(v);
		} else {
			Toast toastt = Toast.makeText(getApplicationContext(),
					   "У Вас нет стальной пилы!", Toast.LENGTH_LONG);
					toastt.setGravity(Gravity.CENTER, 0, 0);
					toastt.show();
		}
	}

	public void sawmech(View v) {
		if(sawer > 0) {
		aax = 6;
		setContentView(R.layout.frast);
		final ImageView im = (ImageView)findViewById(R.id.axi);
		final ImageView sawIm = (ImageView)findViewById(R.id.sawero);
		// Mechanical saws show the sawero image in place of the axe image.
		im.setVisibility(View.GONE);
		sawIm.setVisibility(View.VISIBLE);
		axeres(v);
		} else {
			Toast toastt = Toast.makeText(getApplicationContext(),
					   "У Вас нет механической пилы I!", Toast.LENGTH_LONG);
					toastt.setGravity(Gravity.CENTER, 0, 0);
					toastt.show();
		}
	}

	public void sawmech2(View v) {
		if (sawer2 > 0) {
		aax = 7;
		setContentView(R.layout.frast);
		final ImageView im = (ImageView)findViewById(R.id.axi);
		final ImageView sawIm = (ImageView)findViewById(R.id.sawero);
		im.setVisibility(View.GONE);
		sawIm.setVisibility(View.VISIBLE);
		axeres(v);
		} else {
			Toast toastt = Toast.makeText(getApplicationContext(),
					   "У Вас нет механической пилы II!", Toast.LENGTH_LONG);
					toastt.setGravity(Gravity.CENTER, 0, 0);
					toastt.show();
		}
	}

	public void colari (View v) {
		LayoutInflater Pinf = getLayoutInflater();
		final View intlaySet = Pinf.inflate(R.layout.color, null);
		final AlertDialog.Builder dial = new AlertDialog.Builder(this);
		dial.setView(intlaySet);
		dial.show();
	}

	@SuppressWarnings({ "deprecation", "static-access" })
	public void price (View v) {
		back = 0;
		// ss counts taps. The first tap only animates and plays the sound, and every later tap
		// reopens the prize layout.
		ss++;
		final ImageView fid = (ImageView)findViewById(R.id.oiut);
		final Animation ankor = AnimationUtils.loadAnimation(this, R.anim.translit);
		fid.startAnimation(ankor);
		// SoundPool.play returns a stream ID, 0 if it failed, not a volume. Sound ID 9 must
		// already be loaded into sp.
		jo = (double)sp.play(9, 1, 1, 1, 0, 1f);
//		Если количество кликов больше 1, откроется подарок!
		if (ss > 1) {
		setContentView(R.layout.priz);
		final TextView giftText = (TextView)findViewById(R.id.giftText);
		// A non-empty "start" preference must hold a number string, because Double.parseDouble
		// throws otherwise. Empty means no earlier start and shows the take-it text instead of
		// _gift.
		if (!rr.getString("start", "").equals("")) {
			starit = Double.parseDouble(rr.getString("start", ""));
			feeod = true;
			_gift();
		} else {
		feeod = false;
		giftText.setText("Забирай!!!");
		}
		}
	}

	public void random(View v) {
		final TextView pr = (TextView)findViewById(R.id.priz1);
		TextView pr2 = (TextView)findViewById(R.id.priz2);
		TextView pr3 = (TextView)findViewById(R.id.priz3);
		Random random = new Random();
		int n = 0;
	    n += random.nextInt(1000);
	    
	    Random random2 = new Random();
	    int k = 1;
	    // k and coints both become 1 + nextInt(20), so 1..20.
	    int coints = k += random2.nextInt(20);
			    // The chain covers all of 0..999, so exactly one prize is given per call. Example
			    // odds: n = 0 is 0.1%, 1..4 is 0.4%, 300..499 is 20%, 750..999 is 25%.
			    if (n < 1) {
					pr.setBackgroundResource(R.drawable.acorn);
					// The stored gain is coints + 1, one more than the number written on the
					// label. For example, coints 7 adds 8.
					acorn = (acorn + 1 + coints);
					pr.setText(String.valueOf(coints));
			    } else if (n < 5) {
			    	pr.setBackgroundResource(R.drawable.pitch);
			    	pich = (pich + 1 + coints);
			    	pr.setText(String.valueOf(coints));
			    } else if (n < 10) {
			    	pr.setBackgroundResource(R.drawable.leaves);
			    	leavs = (leavs + 1 + coints);
			    	pr.setText(String.valueOf(coints));
			    } else if (n < 100) {
			    	pr.setBackgroundResource(R.drawable.clover);
			    	clover = (clover + 1 + coints);
			    	pr.setText(String.valueOf(coints));
			    } else if (n < 200) {
			    	pr.setBackgroundResource(R.drawable.pine);
			    	pine = (pine + 1 + coints);
			    	pr.setText(String.valueOf(coints));
			    } else if (n < 300) {
			    	pr.setBackgroundResource(R.drawable.birch);
			    	birch = (birch + 1 + coints);
			    	pr.setText(String.valueOf(coints));
			    } else if (n < 500) {
			    	pr.setBackgroundResource(R.drawable.wood);
			    	wood = (wood + (coints + 1));
			    	pr.setText(String.valueOf(coints));
			    } else if (n < 750) {
			    	pr.setBackgroundResource(R.drawable.spruce);
			    	spras = (spras + 1 + coints);
			    	pr.setText(String.valueOf(coints));
			    } else if (n < 1000) {
			    	pr.setBackgroundResource(R.drawable.mapple);
			    	mapl = (mapl + 1 + coints);
			    	pr.setText(String.valueOf(coints));
			    }
	}

	public void random1(View v) {
		final TextView pr = (TextView)findViewById(R.id.priz1);
		final TextView pr2 = (TextView)findViewById(R.id.priz2);
		TextView pr3 = (TextView)findViewById(R.id.priz3);
		Random random = new Random();
		int n = 0;
	    n += random.nextInt(1000);
	    
	    Random random2 = new Random();
	    int k = 1;
	    int coints = k += random2.nextInt(20);
			    // Same tiers as random, but for ores and ingots, shown on priz2.
			    if (n < 1) {
					pr2.setBackgroundResource(R.drawable.goldingot);
					golding = (golding + 1 + coints);
					pr2.setText(String.valueOf(coints));
			    } else if (n < 5) {
			    	pr2.setBackgroundResource(R.drawable.alluminijingot);
			    	boxing = (boxing + (1 + coints));
			    	pr2.setText(String.valueOf(coints));
			    } else if (n < 10) {
			    	pr2.setBackgroundResource(R.drawable.gold);
			    	gold = (gold + (1 + coints));
			    	pr2.setText(String.valueOf(coints));
			    } else if (n < 100) {
			    	pr2.setBackgroundResource(R.drawable.malachite);
			    	malachite = (malachite + 1 + coints);
			    	pr2.setText(String.valueOf(coints));
			    } else if (n < 200) {
			    	pr2.setBackgroundResource(R.drawable.ciron);
			    	legir = (legir + 1 + coints);
			    	pr2.setText(String.valueOf(coints));
			    } else if (n < 300) {
			    	pr2.setBackgroundResource(R.drawable.stall);
			    	ironing = (ironing + 1 + coints);
			    	pr2.setText(String.valueOf(coints));
			    } else if (n < 500) {
			    	pr2.setBackgroundResource(R.drawable.coalore);
			    	coalore = (coalore + 1 + coints);
			    	pr2.setText(String.valueOf(coints));
			    } else if (n < 750) {
			    	pr2.setBackgroundResource(R.drawable.copper);
			    	copper = (copper + (coints + 1));
			    	pr2.setText(String.valueOf(coints));
			    } else if (n < 1000) {
			    	pr2.setBackgroundResource(R.drawable.coal);
			    	coal = (coal + (coints + 1));
			    	pr2.setText(String.valueOf(coints));
			    }
	}

	public void random2(View v) {
		final TextView pr = (TextView)findViewById(R.id.priz1);
		final TextView pr2 = (TextView)findViewById(R.id.priz2);
		final TextView pr3 = (TextView)findViewById(R.id.priz3);
		Random random = new Random();
		int n = 0;
	    n += random.nextInt(1000);
	    
	    Random random2 = new Random();
	    int k = 1;
	    int coints = k += random2.nextInt(20);
			    // The first five tiers add exactly one tool and leave pr3's text as it was. Only
			    // the material tiers use coints.
			    if (n < 1) {
					pr3.setBackgroundResource(R.drawable.boor);
					boor++;
			    } else if (n < 5) {
			    	pr3.setBackgroundResource(R.drawable.sawer);
			    	sawer++;
			    } else if (n < 10) {
			    	pr3.setBackgroundResource(R.drawable.saw);
			    	saw++;
			    } else if (n < 100) {
			    	pr3.setBackgroundResource(R.drawable.axe);
			    	axe++;
			    } else if (n < 200) {
			    	pr3.setBackgroundResource(R.drawable.knifecopper);
			    	knifecop++;
			    } else if (n < 300) {
			    	pr3.setBackgroundResource(R.drawable.schester);
			    	schestern = (schestern + 1 + coints);
			    	pr3.setText(String.valueOf(coints));
			    } else if (n < 500) {
			    	pr3.setBackgroundResource(R.drawable.plank);
			    	plan = (plan + (coints + 1));
			    	pr3.setText(String.valueOf(coints));
			    } else if (n < 750) {
			    	pr3.setBackgroundResource(R.drawable.copperingot);
			    	coppering = (coppering + (coints + 1));
			    	pr3.setText(String.valueOf(coints));
			    } else if (n < 1000) {
			    	pr3.setBackgroundResource(R.drawable.borax);
			    	borax = (borax + (coints + 1));
			    	pr3.setText(String.valueOf(coints));
			    }
	}
	
	public void feron (View v) {
		TextView hen = (TextView)findViewById(R.id.mainIma);
		// Each call installs a new listener on mainIma, replacing any earlier one.
		hen.setOnLongClickListener(new CheatLongClickListener());
	}
}
