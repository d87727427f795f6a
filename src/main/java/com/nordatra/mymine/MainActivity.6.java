package com.nordatra.mymine;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Inventory is kept as plain int counters. Each add* handler is a recipe: it checks every input
 * with a strict ">" against the cost minus one, then subtracts the cost. Because of this, a
 * counter that starts at zero or above never goes negative.
 */
public class MainActivity extends Activity {
	
	public int pick = 0;
	int back = 0;
	float lev;
	int clicks = 0;
	int click;
	int plan = 0;
	int mech = 0;
	int boor = 0;
	int schestern = 0;
	int iron = 0;
	int ironing = 0;
	int legir = 0;
	int wood = 0;
	int birch = 0;
	int ipick = 0;
	int boorik = 0;
	int nakal = 0;
	int knife = 0;
	int disk = 0;
	int cepi = 0;
	int molot = 0;
	int modaxe = 0;
	int axe = 0;
	int saw = 0;
	int ironsaw = 0;
	int sawer2 = 0;
	int coppering = 0;
	int cpick = 0;
	int coal = 0;
	int copaxe = 0;
	int borax = 0;
	int boksit = 0;
	int boxing = 0;
	int gold = 0;
	int golding = 0;
	int moneys = 0;
	int golds = 0;
	int coalore = 0;
	
	int knifecop=0;
	SoundPool sp;
	private double tt = 3;
	private double yu = 5;
	private double vu = 6;
	
	int newo;
	   int newo1;
	   
	   int click1 =0;

	   int malachite=0;
	
	public void back(View v){
		back=0;
		// setContentView replaces the whole view tree, so every findViewById below must come after
		// it. Views fetched before this call belong to the old layout.
		setContentView(R.layout.mine);
		Picks(v);
		TextView text = (TextView) findViewById(R.id.click);
		TextView text1 = (TextView) findViewById(R.id.lvl);
		
		// Exactly one of the two views is hidden. The button ii stays visible only when pick is 3;
		// for every other value the image inn stays visible.
		if (pick != 3)
		{
		Button ii = (Button) findViewById(R.id.ii);
		ii.setVisibility(View.GONE);
		}
		else
		{
		ImageView inn = (ImageView) findViewById(R.id.inn);
		inn.setVisibility(View.GONE);
		}
		
		// The nested StringBuffer calls plus append("") give just the concatenated text. For
		// example, clicks = 5 shows "Нажатий: 5".
		text.setText(new StringBuffer().append
				(new StringBuffer()
				.append("Нажатий: "+clicks)).append("").toString());
		
		// lev is a float, so the text always has a decimal part. For example, lev = 2 shows
		// "Уровень: 2.0".
		text1.setText(new StringBuffer().append(new StringBuffer().append("Уровень: "+lev)).append("").toString());
		
	}
	public void deep(View w){
		back=0;
		// Both counters must have reached their targets. If either is behind, the toast below is
		// shown and no Splash activity is started.
		if ((click1 >= newo1 && click >= newo)){
		    
		  Intent intent = new Intent(MainActivity.this,Splash.class);
		  startActivity(intent);
		}  else {

			          Toast toast = Toast.makeText(getApplicationContext(),
			          "Вы должны подождать пилу", Toast.LENGTH_LONG);
			          toast.setGravity(Gravity.CENTER, 0, 0);
			              toast.show();
		    }
	}
	 public void addboork(View v) {
		 back=0;
			// Needs at least 20 plan, 1 mech and 1 boorik. All three counters drop, so all three
			// labels are refreshed.
			if (plan > 19 && mech>0 &&  boorik > 0) {

				// sp must already be initialised before any handler runs, or this line throws. The
				// first argument is a sound ID that must have been loaded into sp. The returned
				// stream ID goes into tt/yu/vu and is not read again here.
				vu = sp.play(7, 1, 1, 1, 0, 1);
				plan -= 20;
				boorik -= 1;
				mech -=1;
				boor += 1;
				TextView moo = (TextView) findViewById(R.id.bur);
				TextView book = (TextView) findViewById(R.id.plan);
				TextView booke = (TextView) findViewById(R.id.mecha);
				moo.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (boor))).append("").toString());
				
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (plan))).append("").toString());
				
				booke.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (mech))).append("").toString());
			}
		}
	 public void addmech(View v) {
		 back=0;
			// 20 plan and 10 schestern make 1 mech. The plan label is refreshed too because plan
			// was spent.
			if (plan > 19 && schestern > 9  ) {

				vu = sp.play(7, 1, 1, 1, 0, 1);
				schestern -= 10;
				plan -=20;
				mech += 1;
				
				TextView book = (TextView) findViewById(R.id.mecha);
				TextView booke = (TextView) findViewById(R.id.plan);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (mech))).append("").toString());
				booke.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (plan))).append("").toString());
			}
	 }
	 public void addschest(View v) {
		 back=0;
			// molot is required but not used up. The same applies to every recipe that checks
			// molot.
			if (legir > 5 && boxing > 0 &&  molot > 0) {

				tt = sp.play(4, 1, 1, 1, 0, 1);
				legir -= 6;
				boxing -= 1;
				schestern += 1;
				TextView book = (TextView) findViewById(R.id.schester);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (schestern))).append("").toString());
			}
	 }
	 public void addnakan(View v) {
		 back=0;
			if (legir > 11 && boxing > 0 &&  molot > 0) {

				tt = sp.play(4, 1, 1, 1, 0, 1);
				legir -= 12;
				boxing -= 1;
				boorik += 1;
				
				TextView book = (TextView) findViewById(R.id.noko);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (boorik))).append("").toString());
			}
	 }
	 public void addcopperknife(View v) {
		 back=0;
			// 25 coppering and 10 coal make 1 knifecop.
			if (coppering > 24 && coal > 9  ) {

				yu = sp.play(6, 1, 1, 1, 0, 1);
				coppering -= 25;
				coal -= 10;
				knifecop+=1;
				
				TextView book = (TextView) findViewById(R.id.coperkni);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (knifecop))).append("").toString());
			}
	 }
	 public void addipick(View v) {
		 back=0;
			if (ironing > 9&&  wood > 0 && molot > 0) {

				ironing-= 10;
				tt = sp.play(4, 1, 1, 1, 0, 1);
				wood -= 1;
				ipick += 1;
				TextView book = (TextView) findViewById(R.id.ipi);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (ipick))).append("").toString());
			}
	 }
	 public void addcopick(View v) {
		 back=0;
			if (coppering > 7  && wood > 0 ) {

				vu = sp.play(7, 1, 1, 1, 0, 1);
				coppering -= 8;
				wood -= 1;
				cpick += 1;
				TextView book = (TextView) findViewById(R.id.coppirka);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (cpick))).append("").toString());
			}
	 }
	 public void addsawiron(View v) {
		 back=0;
			if (legir > 19 && ironing > 39&&  boxing > 9) {

				legir-= 20;
				ironing-= 40;
				boxing-=10;
				ironsaw+= 1;
				TextView book = (TextView) findViewById(R.id.stallsaww);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (ironsaw))).append("").toString());
			}
	 }
	 public void addnakal(View v) {
		 back=0;
			// 1 legir and 10 coal make 1 nakal. The irone label is refreshed because legir was
			// spent.
			if (legir > 0  && coal > 9) {

				yu = sp.play(6, 1, 1, 1, 0, 1);
				legir-= 1;
				coal-= 10;
				nakal+= 1;
				TextView book = (TextView) findViewById(R.id.naks);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (nakal))).append("").toString());
				TextView booke = (TextView) findViewById(R.id.irone);
				booke.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (legir))).append("").toString());
			}
	 }
	 public void addsawii(View v) {
		 back=0;
			// 1 saw, 1 cepi, 2 schestern and 10 boxing make 1 sawer2. Of the inputs, only the saw
			// label is refreshed here.
			if (saw > 0  && cepi > 0 && schestern >1 && boxing>9) {

				saw-= 1;
				cepi-= 1;
				schestern-=2;
				boxing-=10;
				sawer2+= 1;
				vu = sp.play(7, 1, 1, 1, 0, 1);
				TextView book = (TextView) findViewById(R.id.wodsaw);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (saw))).append("").toString());
				
				TextView bookk = (TextView) findViewById(R.id.sawii);
				bookk.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (sawer2))).append("").toString());
			}
	 }
	 public void addknife(View v) {
		 back=0;
			if (nakal > 0 && molot > 0 ) {

				tt = sp.play(4, 1, 1, 1, 0, 1);
				nakal-= 1;
				knife+= 1;
				
				TextView book = (TextView) findViewById(R.id.knifs);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (knife))).append("").toString());
			}
	 }
	 public void addplan(View v) {
		 back=0;
			if (wood > 0 ) {

				vu = sp.play(7, 1, 1, 1, 0, 1);
				wood-= 1;
				plan+= 1;
				TextView book = (TextView) findViewById(R.id.plan);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (plan))).append("").toString());
			}
	 }
	 public void addstallaxe(View v) {
		 back=0;
			if (legir > 24 && wood > 9 ) {

				tt = sp.play(4, 1, 1, 1, 0, 1);
				legir-= 25;
				wood-= 10;
				modaxe+=1;
				TextView book = (TextView) findViewById(R.id.axit);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (modaxe))).append("").toString());
			}
	 }
	 public void addstit(View v) {
		 back=0;
			if (legir > 15  && boxing > 31 && molot > 0) {

				legir-= 16;
				boxing-= 32;
				cepi+= 1;
				tt = sp.play(4, 1, 1, 1, 0, 1);

				TextView book = (TextView) findViewById(R.id.stiit);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (cepi))).append("").toString());
			}
	 }
	 public void addpila(View v) {
		 back=0;
			if (legir > 19  && boxing > 11 && molot > 0) {

				legir-= 20;
				boxing-= 12;
				disk+= 1;
				tt = sp.play(4, 1, 1, 1, 0, 1);
				TextView book = (TextView) findViewById(R.id.pila);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (disk))).append("").toString());
			}
	 }
	 public void addwoodsaw(View v) {
		 back=0;
			if (ironing > 19 && birch > 9 ) {

				vu = sp.play(7, 1, 1, 1, 0, 1);
				ironing-= 20;
				birch-= 10;
				saw+=1;
				TextView book = (TextView) findViewById(R.id.wodsaw);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (saw))).append("").toString());
			}
	 }
	 public void addcopaxe(View v) {
		 back=0;
			if (coppering > 11 && wood > 1 ) {

				vu = sp.play(7, 1, 1, 1, 0, 1);
				coppering-= 12;
				wood-= 2;
				copaxe+=1;
				TextView book = (TextView) findViewById(R.id.coppax);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (copaxe))).append("").toString());
			}
	 }
	 public void addgoldingot(View v) {
		 back=0;
			// 2 gold and 1 coal make 1 golding.
			if (coal > 0 && gold > 1 ) {

				yu = sp.play(6, 1, 1, 1, 0, 1);
				gold-=2;
				coal-= 1;
				golding+=1;
				TextView book = (TextView) findViewById(R.id.golderr);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (golding))).append("").toString());
			}
	 }
	 public void addcopperingot(View v) {
		 back=0;
			// 5 malachite and 1 coal make 1 coppering.
			if (coal > 0 && malachite > 4 ) {

				yu = sp.play(6, 1, 1, 1, 0, 1);
				malachite-=5;
				coal-= 1;
				coppering+=1;
				TextView book = (TextView) findViewById(R.id.coperr);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (coppering))).append("").toString());
			}
	 }
	 public void addstallingot(View v) {
		 back=0;
			if (coal > 0 && iron > 0 ) {

				yu = sp.play(6, 1, 1, 1, 0, 1);
				iron-=1;
				coal-= 1;
				ironing+=1;
				TextView book = (TextView) findViewById(R.id.ironerr);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (ironing))).append("").toString());
			}
	 }
	 public void addstallingotat(View v) {
		 back=0;
			// 5 coal, 8 borax and 3 ironing make 1 legir. Both the legir and ironing labels
			// change.
			if (coal > 4 && ironing > 2 && borax > 7 ) {

				yu = sp.play(6, 1, 1, 1, 0, 1);
				coal-=5;
				borax-= 8;
				ironing-= 3;
				legir+= 1;
				TextView book = (TextView) findViewById(R.id.irone);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (legir))).append("").toString());
				TextView bookq = (TextView) findViewById(R.id.ironerr);
				bookq.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (ironing))).append("").toString());
			}
	 }
	 public void addaluminingot(View v) {
		 back=0;
			if (coal > 0 && boksit > 0 ) {

				yu = sp.play(6, 1, 1, 1, 0, 1);
				boksit-=1;
				coal-= 1;
				boxing+=1;
				TextView book = (TextView) findViewById(R.id.aluminerr);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (boxing))).append("").toString());
			}
	 }
	 public void addmon(View v) {
		 back=0;
			// Exchange rate is 25 golding for 100 moneys. For example, 50 golding yields 200 after
			// two taps.
			if ( golding > 24 ) {

				vu = sp.play(7, 1, 1, 1, 0, 1);
				golding-=25;
				moneys+=100;
				TextView book = (TextView) findViewById(R.id.monn);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (moneys))).append("").toString());
			}
	 }
	 public void addcoal(View v) {
		 back=0;
			// Both labels are written before the conversion, so they show the current counts even
			// when there is no ore.
			TextView book = (TextView) findViewById(R.id.coalin);
			book.setText(new StringBuffer().append(
					new StringBuffer()
							.append("Уголь: " + (coal))).append("").toString());
			TextView bookk = (TextView) findViewById(R.id.coalinore);
			bookk.setText(new StringBuffer().append(
					new StringBuffer()
							.append("Угольная руда: " + (coalore))).append("").toString());
			// Each tap turns 1 ore into 1 coal. Only the coal label is refreshed after this; the
			// ore label keeps the value written above.
			if (coalore > 0 ) {
		 
				coalore-=1;
				coal+=1;
				vu = sp.play(7, 1, 1, 1, 0, 1);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("Уголь: " + (coal))).append("").toString());
			}
	 }
	 public void addgolds(View v) {
		 back=0;
			// 1 golding becomes 8 golds.
			if (golding > 0 && molot > 0 ) {

				tt = sp.play(4, 1, 1, 1, 0, 1);
				golding-=1;
				golds+=8;
				TextView book = (TextView) findViewById(R.id.goldsi);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (golds))).append("").toString());
			}
	 }
	 public void addironaxe(View v) {
		 back=0;
			if (wood > 9 && ironing > 19  ) {
			
				wood-=10;
				ironing -=20;
				axe += 1;
				vu = sp.play(7, 1, 1, 1, 0, 1);
				TextView book = (TextView) findViewById(R.id.iroaxei);
				book.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (axe))).append("").toString());
				
				// The achievement toast is shown on every successful craft of this item, not only
				// the first one.
				LayoutInflater inflater = getLayoutInflater();
		        View layout = inflater.inflate(R.layout.achive,
		                                       (ViewGroup) findViewById(R.id.toastlinear1));

		        // The text is empty because the inflated layout, set below, replaces the toast's
		        // content.
		        Toast toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
		        toast.setView(layout);
		        toast.setGravity(Gravity.TOP, 0, 0);
		        toast.show();
			}
	 }

}
