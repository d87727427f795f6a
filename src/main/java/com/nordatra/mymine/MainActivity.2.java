package com.nordatra.mymine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;


public class MainActivity extends Activity {

    public int pick;
    public int maxi;
    TimerTask tiime;
    TimerTask tiiime;
    int aax;
    int clicks1;
    int a;
    int q;
    int qwelity;
    int back;
    float lev1;
    float levs1;
    int prosaw;
    int blocka;
    int end;
    int spras;
    int get1;
    int click;
    String name;
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    int timefull = 86400000;
    int meda;
    int sader;
    int newo;
    int newo1;
    int wood;
    int starta;
    int leavs;
    int acorn;
    int mapl;
    int birch;
    int knifecop;
    int cedr;
    int pine;
    int key;
    float lev;
    int clover;
    int pich;
    int yew;
    int click1;
    int ambr;
    int wat;
    int stik;
    private double dd = 0;
    private double hu = 7;
    private double jo = 8;
    private boolean feeod = false;
    private double timeex = 0;
    private double starit = 0;
    private Calendar acr = Calendar.getInstance();
    private Timer _timer = new Timer();
    private Timer _timeer = new Timer();
    private SharedPreferences rr;
    private AlertDialog.Builder gdui;
    SoundPool sp;
    MediaPlayer afp;

    public void rasban(View view) {
        // key is raised before the test, so from the first call on key > 0 holds and only starta,
        // meda and end decide.
        key = key + 1;
        if ((key > 0) && (starta > 0) && (meda > 0) && (end > 0)) {
            blocka = 0;
            // Marking the gift as taken and saving now as the start makes getinpri make the user
            // wait a full timefull from this moment.
            feeod = true;
            acr = Calendar.getInstance();
            starit = acr.getTimeInMillis();
            // The start is stored as a decimal string of whole milliseconds under "start".
            rr.edit().putString("start", String.valueOf((long) starit)).commit();

            Class c;
            try {
                c = Class.forName("com.nordatra.mymine.Splash");
            } catch (ClassNotFoundException e) {
                String message = e.getMessage();
                // This rethrows the checked lookup failure as an unchecked error, so the method
                // needs no throws clause.
                throw new NoClassDefFoundError(message);
            }
            Intent intent = new Intent(this, c);
            startActivity(intent);
        }
    }

    public void bloc(View view) {
        setContentView(R.layout.ban);
        // Every call adds 10, and rasban resets it to 0.
        blocka = blocka + 10;

    }

    // The gift can be taken once per timefull period; the first time it is given at once
    public void getinpri(View view) {
        if (feeod) {
            acr = Calendar.getInstance();
            // Elapsed milliseconds since the stored start. If the start was at T and now is T +
            // 3,600,000, that is one hour, below timefull, so the user must wait.
            timeex = acr.getTimeInMillis() - starit;
            if (timeex < timefull) {
                showMessage("Жди");
            } else {
                random(view);
                random1(view);
                random2(view);
                showMessage("Поздравляем");
                acr = Calendar.getInstance();
                starit = acr.getTimeInMillis();
                rr.edit().putString("start", String.valueOf((long) starit)).commit();
            }
        } else {
            feeod = true;
            random(view);
            random1(view);
            random2(view);
            showMessage("Поздравляем");
            acr = Calendar.getInstance();
            starit = acr.getTimeInMillis();
            rr.edit().putString("start", String.valueOf((long) starit)).commit();
            // The countdown is started only on the first-ever gift. Each call schedules a new task
            // on the same Timer.
            _gift();
        }
    }

    public void name(View view) {
        gdui.setTitle("Ваш псевдоним");
        EditText et = new EditText(this);
        gdui.setView(et);
        gdui.setPositiveButton("OK", new NameClickListener(et));
        gdui.create().show();
    }

    public void forestes(View view) {
        if (knifecop > 0) {
            dd = sp.play(1, 1, 1, 1, 0, 1);
            ImageView strelka = (ImageView) findViewById(R.id.shopp);
            Animation an = AnimationUtils.loadAnimation(this, R.anim.pickanim);
            strelka.startAnimation(an);
            // The first tap with a knife only plays the sound and animation. The forest opens from
            // the second tap on, because a is never reset here.
            a++;
            if (a > 1) {
                // The forest layout must be set before axeres, ax and frest, because they look up
                // views that exist only in it.
                setContentView(R.layout.frast);
                afp.stop();
                axeres(null);
                ax(null);
                frest(null);
            }
        } else {
            Toast toast = Toast.makeText(getApplicationContext(), "Вы не можете идти в лес без ножа!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public void _gift() {
        TextView idgift = (TextView) findViewById(R.id.giftText);
        tiime = new CountdownTimerTask(idgift);
        // Runs at once, then every 10 ms.
        _timer.scheduleAtFixedRate(tiime, 0, 10);

    }

    public void Picks(View view) {
        ImageView imgview = (ImageView) findViewById(R.id.inn);
        // pick values outside 0 to 3 leave maxi, q and the views unchanged.
        if (pick == 0) {
            maxi = 5;
            q = 1;
            Button ii = (Button) findViewById(R.id.ii);
            ii.setVisibility(View.GONE);
            imgview.setBackgroundResource(R.drawable.pick1);
        }
        if (pick == 1) {
            maxi = 10;
            q = 5;
            Button ii = (Button) findViewById(R.id.ii);
            ii.setVisibility(View.GONE);
            imgview.setBackgroundResource(R.drawable.pick8);
        }
        if (pick == 2) {
            maxi = 14;
            q = 10;
            Button ii = (Button) findViewById(R.id.ii);
            ii.setVisibility(View.GONE);
            imgview.setBackgroundResource(R.drawable.pick7);
        }
        // Uses the same maxi and q as pick 2 but hides the image instead of swapping it. The ii
        // button is left as it is.
        if (pick == 3) {
            maxi = 14;
            q = 10;
            imgview.setVisibility(View.GONE);
        }
    }

    public void wase(View view) {
        back = 0;
        // The saw screen stays closed until click1 reaches newo1, which riot sets.
        if (click1 < newo1) {
            Toast toast = Toast.makeText(getApplicationContext(), "Вы должны подождать пилу", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            setContentView(R.layout.woodambar);
            TextView txt1 = (TextView) findViewById(R.id.idoak);
            TextView txt2 = (TextView) findViewById(R.id.idpine);
            TextView txt3 = (TextView) findViewById(R.id.idsprus);
            TextView txt4 = (TextView) findViewById(R.id.idbirch);
            TextView txt5 = (TextView) findViewById(R.id.idyew);
            TextView txt6 = (TextView) findViewById(R.id.idcedr);
            TextView txt7 = (TextView) findViewById(R.id.idmapl);
            TextView txt8 = (TextView) findViewById(R.id.idpitch);
            TextView txt9 = (TextView) findViewById(R.id.idwat);
            TextView txt10 = (TextView) findViewById(R.id.idacorn);
            TextView txt11 = (TextView) findViewById(R.id.idclow);
            TextView txt12 = (TextView) findViewById(R.id.idambr);
            TextView txt13 = (TextView) findViewById(R.id.idmaplev);
            TextView txt14 = (TextView) findViewById(R.id.idstiki);
            TextView txt15 = (TextView) findViewById(R.id.idisidr);

            txt15.setText("В наличии: " + sader + "");
            txt14.setText("В наличии: " + stik + "");
            txt13.setText("В наличии: " + leavs + "");
            txt12.setText("В наличии: " + ambr + "");
            txt11.setText("В наличии: " + clover + "");
            txt10.setText("В наличии: " + acorn + "");
            txt9.setText("В наличии: " + wat + "");
            txt8.setText("В наличии: " + pich + "");
            txt7.setText("В наличии: " + mapl + "");
            txt6.setText("В наличии: " + cedr + "");
            txt5.setText("В наличии: " + yew + "");
            txt4.setText("В наличии: " + birch + "");
            txt1.setText("В наличии: " + wood + "");
            txt3.setText("В наличии: " + spras + "");
            txt2.setText("В наличии: " + pine + "");
        }
    }

    public void frest(View view) {
        TextView txt1 = (TextView) findViewById(R.id.clicko);
        TextView txt2 = (TextView) findViewById(R.id.lvlo);
        TextView txt3 = (TextView) findViewById(R.id.stato);
        // All three operations are integer divisions done before the float assignment, so levs1
        // equals clicks1 / 40 rounded down. For example, 39 clicks gives 0, and 40 clicks gives (2
        // * 2) / 4 = 1, so lev1 becomes 0.1.
        levs1 = ((clicks1 / 20) * 2) / 4;
        lev1 = levs1 / 10;
        // The level is worked out from the count before this increment, so the shown level lags
        // one click behind the shown count.
        clicks1++;
        txt1.setText("Нажатий: " + clicks1 + "");
        txt2.setText("Уровень: " + lev1 + "");
    }

    public void axeres(View view) {
        ImageView axii = (ImageView) findViewById(R.id.axi);
        ImageView imgvvv = (ImageView) findViewById(R.id.sawero);

        // aax selects the tool image, qwelity, animation and sound. Values outside 0 to 7 change
        // nothing.
        if (aax == 1) {
            qwelity = 1;
            axii.setVisibility(View.VISIBLE);
            imgvvv.setVisibility(View.GONE);
            axii.setBackgroundResource(R.drawable.copperaxe);
            ImageView imgview = (ImageView) findViewById(R.id.axi);
            Animation an = AnimationUtils.loadAnimation(this, R.anim.pickanim);
            imgview.startAnimation(an);
            // The first argument of SoundPool.play is a loaded sample id (1, 8 or 9 here). The
            // returned stream id is kept in dd, hu or jo.
            dd = sp.play(1, 1, 1, 1, 0, 1);
        }
        if (aax == 0) {
            qwelity = 1;
            axii.setVisibility(View.VISIBLE);
            imgvvv.setVisibility(View.GONE);
            axii.setBackgroundResource(R.drawable.knifecopper);
            ImageView imgview = (ImageView) findViewById(R.id.axi);
            Animation an = AnimationUtils.loadAnimation(this, R.anim.translit);
            imgview.startAnimation(an);
            jo = sp.play(9, 1, 1, 1, 0, 1);
        }
        if (aax == 2) {
            qwelity = 5;
            axii.setVisibility(View.VISIBLE);
            imgvvv.setVisibility(View.GONE);
            axii.setBackgroundResource(R.drawable.axe);
            ImageView imgview = (ImageView) findViewById(R.id.axi);
            Animation an = AnimationUtils.loadAnimation(this, R.anim.pickanim);
            imgview.startAnimation(an);
            dd = sp.play(1, 1, 1, 1, 0, 1);
        }
        if (aax == 3) {
            qwelity = 10;
            axii.setVisibility(View.VISIBLE);
            imgvvv.setVisibility(View.GONE);
            // prosaw switches aax 3 and 4 to an alternate picture without changing qwelity.
            if (prosaw == 0) {
                axii.setBackgroundResource(R.drawable.sekira);
            } else {
                axii.setBackgroundResource(R.drawable.axepro);
            }
            ImageView imgview = (ImageView) findViewById(R.id.axi);
            Animation an = AnimationUtils.loadAnimation(this, R.anim.pickanim);
            imgview.startAnimation(an);
            dd = sp.play(1, 1, 1, 1, 0, 1);
        }
        if (aax == 4) {
            qwelity = 10;
            axii.setVisibility(View.VISIBLE);
            imgvvv.setVisibility(View.GONE);
            if (prosaw == 0) {
                axii.setBackgroundResource(R.drawable.woodsaw);
            } else {
                axii.setBackgroundResource(R.drawable.rokusawq);
            }
            ImageView imgview = (ImageView) findViewById(R.id.axi);
            Animation an = AnimationUtils.loadAnimation(this, R.anim.translit);
            imgview.startAnimation(an);
            hu = sp.play(8, 1, 1, 1, 0, 1);
        }
        if (aax == 5) {
            qwelity = 20;
            axii.setVisibility(View.VISIBLE);
            imgvvv.setVisibility(View.GONE);
            axii.setBackgroundResource(R.drawable.ironsaw);
            ImageView imgview = (ImageView) findViewById(R.id.axi);
            Animation an = AnimationUtils.loadAnimation(this, R.anim.translit);
            imgview.startAnimation(an);
            hu = sp.play(8, 1, 1, 1, 0, 1);
        }
        if (aax == 6) {
            qwelity = 50;
            axii.setVisibility(View.GONE);
            imgvvv.setVisibility(View.VISIBLE);
            imgvvv.setBackgroundResource(R.drawable.sawer);
            ImageView imgview = (ImageView) findViewById(R.id.axi);
            Animation an = AnimationUtils.loadAnimation(this, R.anim.translit);
            imgview.startAnimation(an);
            hu = sp.play(8, 1, 1, 1, 0, 1);
        }
        if (aax == 7) {
            qwelity = 100;
            axii.setVisibility(View.GONE);
            imgvvv.setVisibility(View.VISIBLE);
            imgvvv.setBackgroundResource(R.drawable.mechanicalsaw);
            ImageView imgview = (ImageView) findViewById(R.id.axi);
            Animation an = AnimationUtils.loadAnimation(this, R.anim.translit);
            imgview.startAnimation(an);
            hu = sp.play(8, 1, 1, 1, 0, 1);
        }
    }

    public void foresto(View view) {
        setContentView(R.layout.frast);
        // frest increments clicks1, so each entry into the forest counts as one click.
        frest(view);
        axeres(view);
    }

    public void guilder(View view) {
        Toast toast = Toast.makeText(getApplicationContext(), "Функция пока недоступна!", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void ddr(View view) {
        back = 0;
        // The wait for the drill is checked before the level, so a user who is both waiting and
        // low level sees only the wait message.
        if (click < newo) {
            Toast toast = Toast.makeText(getApplicationContext(), "Вы должны подождать бур", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else if (lev > 0.9) {
            setContentView(R.layout.werkot);
        } else {
            Toast toast = Toast.makeText(getApplicationContext(), "Ваш уровень должен быть выше 1 !", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public void riot(View view) {
        back = 0;
        get1++;
        // get1 is raised before the test. Starting from 0, the first call sees 1.
        if (get1 > 0) {
            // Only the first call starts the saw timer
            if (get1 < 2) {
                // The saw becomes available 100 ticks of click1 later. For example, click1 = 20
                // gives newo1 = 120, and wase refuses until click1 reaches 120.
                newo1 = click1 + 100;
                tiiime = new ClickTimerTask(view);
                _timeer.scheduleAtFixedRate(tiiime, 0, 100);
            }
        } else {
            tiiime.cancel();
        }
    }
}
