package com.nordatra.mymine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {

    /**
     * The task that TypewriterUpdate cancels once the greeting is fully shown.
     */
    TimerTask timer;
    TextView tv;
    int clicks;
    int clicks1;
    int wood;
    int wat;
    int yew;
    int pine;
    int cedr;
    int mapl;
    int birch;
    int saw;
    int axe;
    int modaxe;
    int knifecop;
    int ironsaw;
    int copaxe;
    int aax;
    int prosaw;
    int sawer;
    int sawer2;
    int disk;
    int cepi;
    int sader;

    public int pick;
    int knife;
    int ambr;
    int stik;
    int schestern;

    int clover;
    int acorn;
    int leavs;
    int coal;
    int coalore;
    int copper;
    int iron;
    int gold;
    int moneys;
    int coppering;
    int ironing;
    int golding;
    int golds;
    int sera;
    int salter;
    int boksit;
    int boxing;
    int molot;
    int ognivo;
    int kresalo;
    int flint;
    int bora;
    int gunpowder;
    int borax;
    int legir;
    int kinov;
    int malachite;

    int nakal;
    int ipick;
    int cpick;

    int boorik;
    int plan;
    int boor;
    int pich;
    int spras;
    int mech;

    private SharedPreferences st;


    SoundPool sp;
    MediaPlayer afp;

    private SharedPreferences mSettings;
    private SharedPreferences spr;


    private AlertDialog.Builder hbj;
    /**
     * The greeting typed into tv one character per tick.
     */
    String text = "Приветствуем Вас,";
    private double starit=0;
    private Timer timeb = new Timer();
    /**
     * Number of greeting characters shown so far. It is a double, but only whole steps of 1 are
     * added.
     */
    private double time= 0;

    int blocka;

    // Prints the greeting one character per tick into tv
    class TypewriterTask extends TimerTask {
        private final MainActivity activity = MainActivity.this;

        @Override
        public void run() {
            // TimerTask.run executes on the Timer's background thread, and views may only be
            // touched on the UI thread, so the update is posted there.
            activity.runOnUiThread(new TypewriterUpdate());
        }

        /**
         * Advances the greeting by one character per run and ends the task once the whole text is
         * shown.
         */
        class TypewriterUpdate implements Runnable {
            private final TypewriterTask task = TypewriterTask.this;

            @Override
            public void run() {
                // time counts the characters already shown and is cast to int for substring. With
                // the 17-character greeting, ticks show 0, 1, … 17 characters, and after the 18th
                // tick time is 18.
                task.activity.tv.setText(task.activity.text.substring(0, (int) task.activity.time));
                task.activity.time += 1;
                // Cancelling once time passes the text length stops the next tick from calling
                // substring with an end index of length + 1, which would throw
                // StringIndexOutOfBoundsException.
                if (task.activity.time > task.activity.text.length()) {
                    task.activity.timer.cancel();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // back is never reset, so the second press at any later point finishes the activity, not
        // only a press shortly after the first.
        back++;
        Toast.makeText(this, "Нажмите ещё раз чтобы выйти", Toast.LENGTH_SHORT).show();
        if(back==2) {
            finish();
        }

    }
    /**
     * Counts back presses since the activity was created, starting at 0.
     */
    int back;

    @Deprecated
    public void showMessage(String toastString) {
        Toast.makeText(getApplicationContext(), toastString, Toast.LENGTH_SHORT).show();
    }




    @Deprecated
    public float getDip(int input) {
        Resources r = getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) input, r.getDisplayMetrics());

    }


    @Deprecated
    public int getDisplayWidthPixels() {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.widthPixels;
    }

    @Deprecated
    public int getDisplayHeightPixels() {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        return metrics.heightPixels;
    }





    @Override
    protected void onResume() {

        // The framework requires super.onResume(), and the activity throws if it is skipped.
        super.onResume();


        // afp must already be created when onResume runs, otherwise this throws
        // NullPointerException. After a pause, start() continues from the paused position.
        afp.start();

        // A key is read only when present, so a value missing from storage keeps whatever the
        // field already holds instead of being reset to 0.
        if (mSettings.contains("cou")) {
            clicks1 = mSettings.getInt("cou", 0);
        }
        if (mSettings.contains("counter")) {
            clicks = mSettings.getInt("counter", 0);
        }
        if (mSettings.contains("coals")) {
            coal = mSettings.getInt("coals", 0);
        }
        if (mSettings.contains("coalores")) {
            coalore = mSettings.getInt("coalores", 0);
        }
        if (mSettings.contains("malac")) {
            malachite = mSettings.getInt("malac", 0);
        }
        if (mSettings.contains("copperores")) {
            copper = mSettings.getInt("copperores", 0);
        }
        if (mSettings.contains("irons")) {
            iron = mSettings.getInt("irons", 0);
        }
        if (mSettings.contains("golds")) {
            gold = mSettings.getInt("golds", 0);
        }
        if (mSettings.contains("kinovs")) {
            kinov = mSettings.getInt("kinovs", 0);
        }
        if (mSettings.contains("boksits")) {
            boksit = mSettings.getInt("boksits", 0);
        }
        if (mSettings.contains("boraxx")) {
            bora = mSettings.getInt("boraxx", 0);
        }
        if (mSettings.contains("fli")) {
            flint = mSettings.getInt("fli", 0);
        }



        if (mSettings.contains("sallt")) {
            salter = mSettings.getInt("sallt", 0);
        }
        if (mSettings.contains("sullf")) {
            sera = mSettings.getInt("sullf", 0);
        }
        if (mSettings.contains("g")) {
            golding = mSettings.getInt("g", 0);
        }
        if (mSettings.contains("c")) {
            coppering = mSettings.getInt("c", 0);
        }
        if (mSettings.contains("i")) {
            ironing = mSettings.getInt("i", 0);
        }
        if (mSettings.contains("a")) {
            boxing = mSettings.getInt("a", 0);
        }
        if (mSettings.contains("monz")) {
            moneys = mSettings.getInt("monz", 0);
        }
        if (mSettings.contains("golda")) {
            golds = mSettings.getInt("golda", 0);
        }
        if (mSettings.contains("bbo")) {
            borax = mSettings.getInt("bbo", 0);
        }
        if (mSettings.contains("wod")) {
            wood = mSettings.getInt("wod", 0);
        }

        if (mSettings.contains("mollo")) {
            molot = mSettings.getInt("mollo", 0);
        }
        if (mSettings.contains("og")) {
            ognivo = mSettings.getInt("og", 0);
        }
        if (mSettings.contains("mo")) {
            kresalo = mSettings.getInt("mo", 0);
        }
        if (mSettings.contains("guni")) {
            gunpowder = mSettings.getInt("guni", 0);
        }
        if (mSettings.contains("pic")) {
            pick = mSettings.getInt("pic", 0);
        }
        if (mSettings.contains("legs")) {
            legir = mSettings.getInt("legs", 0);
        }
        if (mSettings.contains("boo")) {
            boor = mSettings.getInt("boo", 0);
        }
        if (mSettings.contains("naka")) {
            nakal = mSettings.getInt("naka", 0);
        }
        if (mSettings.contains("bore")) {
            boorik = mSettings.getInt("bore", 0);
        }
        if (mSettings.contains("mec")) {
            mech = mSettings.getInt("mec", 0);
        }
        if (mSettings.contains("copik")) {
            cpick = mSettings.getInt("copik", 0);
        }
        if (mSettings.contains("ipik")) {
            ipick = mSettings.getInt("ipik", 0);
        }
        if (mSettings.contains("pl")) {
            plan = mSettings.getInt("pl", 0);
        }
        if (mSettings.contains("schester")) {
            schestern = mSettings.getInt("schester", 0);
        }
        if (mSettings.contains("kni")) {
            knife = mSettings.getInt("kni", 0);
        }

        if (mSettings.contains("bir")) {
            birch = mSettings.getInt("bir", 0);
        }
        if (mSettings.contains("yw")) {
            yew = mSettings.getInt("yw", 0);
        }
        if (mSettings.contains("pin")) {
            pine = mSettings.getInt("pin", 0);
        }
        if (mSettings.contains("ced")) {
            cedr = mSettings.getInt("ced", 0);
        }
        if (mSettings.contains("map")) {
            mapl = mSettings.getInt("map", 0);
        }
        if (mSettings.contains("spc")) {
            spras = mSettings.getInt("spc", 0);
        }
        if (mSettings.contains("lea")) {
            leavs = mSettings.getInt("lea", 0);
        }
        if (mSettings.contains("pic")) {
            pich = mSettings.getInt("pic", 0);
        }
        if (mSettings.contains("wtr")) {
            wat = mSettings.getInt("wtr", 0);
        }
        if (mSettings.contains("ambr")) {
            ambr = mSettings.getInt("ambr", 0);
        }
        if (mSettings.contains("stik")) {
            stik = mSettings.getInt("stik", 0);
        }
        if (mSettings.contains("clo")) {
            clover = mSettings.getInt("clo", 0);
        }
        if (mSettings.contains("acorn")) {
            acorn = mSettings.getInt("acorn", 0);
        }

        if (mSettings.contains("axes")) {
            aax = mSettings.getInt("axes", 0);
        }
        if (mSettings.contains("axerr")) {
            prosaw = mSettings.getInt("axerr", 0);
        }
        if (mSettings.contains("dfg")) {
            knifecop = mSettings.getInt("dfg", 0);
        }
        if (mSettings.contains("cpp")) {
            copaxe = mSettings.getInt("cpp", 0);
        }
        if (mSettings.contains("iax")) {
            axe = mSettings.getInt("iax", 0);
        }
        if (mSettings.contains("fff")) {
            modaxe = mSettings.getInt("fff", 0);
        }
        if (mSettings.contains("wop")) {
            saw = mSettings.getInt("wop", 0);
        }


        if (mSettings.contains("iaxo")) {
            ironsaw = mSettings.getInt("iaxo", 0);
        }
        if (mSettings.contains("fffo")) {
            sawer = mSettings.getInt("fffo", 0);
        }
        if (mSettings.contains("wopo")) {
            sawer2 = mSettings.getInt("wopo", 0);
        }
        if (mSettings.contains("ffof")) {
            cepi = mSettings.getInt("ffof", 0);
        }

        if (mSettings.contains("wpop")) {
            disk = mSettings.getInt("wpop", 0);
        }
        if (mSettings.contains("sdr")) {
            sader = mSettings.getInt("sdr", 0);
        }
    }



    @Override
    protected void onPause() {

        // The framework requires super.onPause(), and the activity throws if it is skipped.
        super.onPause();

        // pause() keeps the playback position so that onResume's start() continues from it.
        afp.pause();

        // Every value that onResume reads must be written here under the same key. The keys differ
        // from the field names ("axes" holds aax, "axerr" holds prosaw, "fff" holds modaxe), so
        // renaming a key on one side alone loses that value on the next resume.
        SharedPreferences.Editor editor = mSettings.edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so onResume sees these values even before the write finishes.
        editor.putInt("kni", knife);
        editor.apply();

        SharedPreferences.Editor editors = mSettings.edit();
        editors.putInt("pl", plan);
        editors.apply();

        SharedPreferences.Editor editorss = mSettings.edit();
        editorss.putInt("schester", schestern);
        editorss.apply();

        SharedPreferences.Editor editorsss = mSettings.edit();
        editorsss.putInt("ipik", ipick);
        editorsss.apply();

        SharedPreferences.Editor editorsi = mSettings.edit();
        editorsi.putInt("copik", cpick);
        editorsi.apply();

        SharedPreferences.Editor ecd = mSettings.edit();
        ecd.putInt("mec", mech);
        ecd.apply();

        SharedPreferences.Editor user = mSettings.edit();
        user.putInt("bore", boorik);
        user.apply();

        SharedPreferences.Editor user1 = mSettings.edit();
        user1.putInt("naka", nakal);
        user1.apply();



        SharedPreferences.Editor user2 = mSettings.edit();
        user2.putInt("boo", boor);
        user2.apply();

        SharedPreferences.Editor ed = mSettings.edit();
        ed.putInt("cou", clicks1);
        ed.apply();

        SharedPreferences.Editor edw = mSettings.edit();
        edw.putInt("counter", clicks);
        edw.apply();

        SharedPreferences.Editor edwj = mSettings.edit();
        edwj.putInt("coals", coal);
        edwj.apply();

        SharedPreferences.Editor edwjs = mSettings.edit();
        edwjs.putInt("coalores", coalore);
        edwjs.apply();
        SharedPreferences.Editor edwjsa = mSettings.edit();
        edwjsa.putInt("copperores", copper);
        edwjsa.apply();
        SharedPreferences.Editor edwjsap = mSettings.edit();
        edwjsap.putInt("malac", malachite);
        edwjsap.apply();
        SharedPreferences.Editor edwajsap = mSettings.edit();
        edwajsap.putInt("irons", iron);
        edwajsap.apply();
        SharedPreferences.Editor edwja = mSettings.edit();
        edwja.putInt("kinovs", kinov);
        edwja.apply();
        SharedPreferences.Editor edwas = mSettings.edit();
        edwas.putInt("boksits", boksit);
        edwas.apply();
        SharedPreferences.Editor edwajs = mSettings.edit();
        edwajs.putInt("golds", gold);
        edwajs.apply();
        SharedPreferences.Editor edwsj = mSettings.edit();
        edwsj.putInt("sullf", sera);
        edwsj.apply();
        SharedPreferences.Editor edwsjz = mSettings.edit();
        edwsjz.putInt("sallt", salter);
        edwsjz.apply();
        SharedPreferences.Editor edwsjzd = mSettings.edit();
        edwsjzd.putInt("boraxx", bora);
        edwsjzd.apply();
        SharedPreferences.Editor edwsjd = mSettings.edit();
        edwsjd.putInt("fli", flint);
        edwsjd.apply();
        SharedPreferences.Editor edg = mSettings.edit();
        edg.putInt("a", boxing);
        edg.apply();
        SharedPreferences.Editor edt = mSettings.edit();
        edt.putInt("i", ironing);
        edt.apply();
        SharedPreferences.Editor iy = mSettings.edit();
        iy.putInt("g", golding);
        iy.apply();
        SharedPreferences.Editor uy = mSettings.edit();
        uy.putInt("c", coppering);
        uy.apply();
        SharedPreferences.Editor uyte = mSettings.edit();
        uyte.putInt("monz", moneys);
        uyte.apply();
        SharedPreferences.Editor uyte2 = mSettings.edit();
        uyte2.putInt("golda", golds);
        uyte2.apply();
        SharedPreferences.Editor uyt = mSettings.edit();
        uyt.putInt("bbo", borax);
        uyt.apply();

        SharedPreferences.Editor uyta = mSettings.edit();
        uyta.putInt("wod", wood);
        uyta.apply();
        SharedPreferences.Editor uymu = mSettings.edit();
        uymu.putInt("mollo", molot);
        uymu.apply();
        SharedPreferences.Editor uymuo = mSettings.edit();
        uymuo.putInt("og", ognivo);
        uymuo.apply();
        SharedPreferences.Editor uymuop = mSettings.edit();
        uymuop.putInt("mo", kresalo);
        uymuop.apply();
        SharedPreferences.Editor uymuop2 = mSettings.edit();
        uymuop2.putInt("guni", gunpowder);
        uymuop2.apply();
        SharedPreferences.Editor uymuop3 = mSettings.edit();
        uymuop3.putInt("pic", pick);
        uymuop3.apply();
        SharedPreferences.Editor uym = mSettings.edit();
        uym.putInt("legs", legir);
        uym.apply();



        SharedPreferences.Editor uymt = mSettings.edit();
        uymt.putInt("bir", birch);
        uymt.apply();



        SharedPreferences.Editor uym0 = mSettings.edit();
        uym0.putInt("ced", cedr);
        uym0.apply();
        SharedPreferences.Editor uym3 = mSettings.edit();
        uym3.putInt("pin", pine);
        uym3.apply();



        SharedPreferences.Editor uym3t = mSettings.edit();
        uym3t.putInt("spc", spras);
        uym3t.apply();


        SharedPreferences.Editor uym3tv = mSettings.edit();
        uym3tv.putInt("map", mapl);
        uym3tv.apply();

        SharedPreferences.Editor uym3tsv = mSettings.edit();
        uym3tsv.putInt("yw", yew);
        uym3tsv.apply();



        SharedPreferences.Editor uym3tspv = mSettings.edit();
        uym3tspv.putInt("pic", pich);
        uym3tspv.apply();

        SharedPreferences.Editor uym3tspwv = mSettings.edit();
        uym3tspwv.putInt("wtr", wat);
        uym3tspwv.apply();

        SharedPreferences.Editor xxcx = mSettings.edit();
        xxcx.putInt("ambr", ambr);
        xxcx.apply();

        SharedPreferences.Editor xxcxs = mSettings.edit();
        xxcxs.putInt("stik", stik);
        xxcxs.apply();
        SharedPreferences.Editor xxcxssh = mSettings.edit();
        xxcxssh.putInt("lea", leavs);
        xxcxssh.apply();
        SharedPreferences.Editor xxcxsshi = mSettings.edit();
        xxcxsshi.putInt("clo", clover);
        xxcxsshi.apply();
        SharedPreferences.Editor xxcxsshio = mSettings.edit();
        xxcxsshio.putInt("acorn", acorn);
        xxcxsshio.apply();

        SharedPreferences.Editor xxcxsdfg = mSettings.edit();
        xxcxsdfg.putInt("axes", aax);
        xxcxsdfg.apply();

        SharedPreferences.Editor xxcxsdrt = mSettings.edit();
        xxcxsdrt.putInt("axerr", prosaw);
        xxcxsdrt.apply();

        SharedPreferences.Editor xxcxsdrtr = mSettings.edit();
        xxcxsdrtr.putInt("dfg", knifecop);
        xxcxsdrtr.apply();

        SharedPreferences.Editor kjh = mSettings.edit();
        kjh.putInt("cpp", copaxe);
        kjh.apply();

        SharedPreferences.Editor ghj = mSettings.edit();
        ghj.putInt("iax", axe);
        ghj.apply();

        SharedPreferences.Editor dfg = mSettings.edit();
        dfg.putInt("fff", modaxe);
        dfg.apply();

        SharedPreferences.Editor ddf = mSettings.edit();
        ddf.putInt("wop", saw);
        ddf.apply();



        SharedPreferences.Editor as = mSettings.edit();
        as.putInt("iaxo", ironsaw);
        as.apply();

        SharedPreferences.Editor gs = mSettings.edit();
        gs.putInt("fffo", sawer);
        gs.apply();

        SharedPreferences.Editor bdf = mSettings.edit();
        bdf.putInt("wopo", sawer2);
        bdf.apply();

        SharedPreferences.Editor ddff = mSettings.edit();
        ddff.putInt("wpop", disk);
        ddff.apply();

        SharedPreferences.Editor ddr = mSettings.edit();
        ddr.putInt("ffof", cepi);
        ddr.apply();
        SharedPreferences.Editor ddrrs = mSettings.edit();
        ddrrs.putInt("sdr", sader);
        ddrrs.apply();


        // blocka goes to a different preferences file as a String, so whatever reads "bloc" must
        // parse it back to an int. commit() writes synchronously, unlike the apply() calls above.
        st.edit()
                .putString("bloc", String.valueOf(blocka))
                .commit();



        // autoPause() pauses every stream this SoundPool is playing, so no effect keeps sounding
        // after the activity leaves the foreground.
        sp.autoPause();
    }
    public void electrosaw(View v) {

    }
}
