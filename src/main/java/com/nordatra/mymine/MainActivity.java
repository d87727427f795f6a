package com.nordatra.mymine;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	
	private boolean feed = false;
	private double timex = 0;
	private double start = 0;
	TimerTask deret;
	/**
	 * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86400000.
	 */
	int timefull = 86400000;
	
	/**
	 * Placeholder values only; onCreate replaces each with the ID returned by SoundPool.load.
	 */
	private double dd = 0;
	private double ed = 1;
	private double er = 2;
	private double tt = 3;
	private double ff = 4;
	private double yu = 5;
	private double vu = 6;
	private double hu = 7;
	private double jo = 8;
	
	String text = "Приветствуем Вас,";
	String s = "Alex";
	String names = "Alex Doe";
	Handler h;
	
	MediaPlayer afp;
	
	private SharedPreferences mSettings;
	private SharedPreferences st;
	private SharedPreferences rr;
	Button b1;
	Button ipo;
	private SharedPreferences spr;
	
	public static final String APP_PREFERENCES = "mysettings";
	ImageView ima;
	
	public static final String DISCO = "wpop";
	public static final String GIN = "g";
    public static final String CIN = "c";
    public static final String AIN = "a";
    public static final String IIN = "i";
    TextView textu;
    private TextView textv;
    private AlertDialog.Builder gdui;
    private AlertDialog.Builder hbj;
    
    private SharedPreferences sopr;
    SoundPool sp;
    
    private Button butt;
    ProgressDialog pd;
    
    
    
    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        getActionBar().hide();
        Window window = getWindow();
        // A status bar colour is applied only when the window draws its own system bar backgrounds
        // and is not translucent. Hence the flag changes come before setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0xff4caf50);
        super.onCreate(_savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        					 WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
		st = getSharedPreferences("te", 0);
		
		// "bloc" is stored as a String and parsed here. A missing key gives "0". A non-numeric
		// value throws NumberFormatException before the layout is set. The int cast drops any
		// fraction, so "2.7" becomes 2.
		double doubleSpeed = Double.parseDouble(st.getString("bloc",
											    "0"));
		blocka = (int) doubleSpeed;
        setContentView(R.layout.main);
        
        // nextInt(7) + 1 gives 1..7, so exactly one branch below runs and afp is always assigned
        // and started.
        int x = new Random().nextInt(7) + 1;
        if (x==1){afp = MediaPlayer.create(getApplicationContext(), R.raw.background1); afp.start();}
        if (x==2){afp = MediaPlayer.create(getApplicationContext(), R.raw.background2); afp.start();}
        if (x==3){afp = MediaPlayer.create(getApplicationContext(), R.raw.background3); afp.start();}
        if (x==4){afp = MediaPlayer.create(getApplicationContext(), R.raw.background4); afp.start();}
        if (x==5){afp = MediaPlayer.create(getApplicationContext(), R.raw.background5); afp.start();}
        if (x==6){afp = MediaPlayer.create(getApplicationContext(), R.raw.background6); afp.start();}
        if (x==7){afp = MediaPlayer.create(getApplicationContext(), R.raw.background7); afp.start();}
        
        
        spr = getSharedPreferences("nem", MODE_PRIVATE);
        sopr = getSharedPreferences("dat", MODE_PRIVATE);
        
        // With maxStreams set to 1, only one effect plays at a time, and starting another stops
        // the one playing. load returns the sound ID used later to play it.
        sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        dd = sp.load(getApplicationContext(), R.raw.dom, 1);
        ed = sp.load(getApplicationContext(), R.raw.yes, 2);
        er = sp.load(getApplicationContext(), R.raw.stik, 3);
        tt = sp.load(getApplicationContext(), R.raw.smith, 4);
        ff = sp.load(getApplicationContext(), R.raw.zenn, 5);
        yu = sp.load(getApplicationContext(), R.raw.fizz, 6);
        vu = sp.load(getApplicationContext(), R.raw.chop, 7);
        hu = sp.load(getApplicationContext(), R.raw.saw, 8);
        jo = sp.load(getApplicationContext(), R.raw.knife, 9);
        
        clics = (TextView)findViewById(R.id.click);
        levels = (TextView)findViewById(R.id.lvl);
        coalin = (TextView)findViewById(R.id.coalin);
        mon = (TextView)findViewById(R.id.monn);
        imot = (ImageView)findViewById(R.id.axi);
        imp = (ImageView)findViewById(R.id.sawero);
        
        mon.setText("Нажимай на кирку!");
        tv = (TextView)findViewById(R.id.MarqueeText);
        b1 = (Button)findViewById(R.id.inn);
        ipo = (Button)findViewById(R.id.ii);
        ima = (ImageView)findViewById(R.id.inn);
        textu = (TextView) findViewById(R.id.mainTextView1);
        gdui = new AlertDialog.Builder(this);
        hbj = new AlertDialog.Builder(this);
        textv = (TextView) findViewById(R.id.giftText);
        butt = (Button) findViewById(R.id.giftBtn);
        
        rr = getSharedPreferences("tt", 0);
        
        TextView mainu = (TextView)findViewById(R.id.mainu);
        mainu.setText(Html.fromHtml("Разработчик: " + "<u>Alex Doe</u>"));
        
        
        TextView names = (TextView)findViewById(R.id.name);
        names.setText(spr.getString(name, "Нажмите здесь чтобы..."));
        
        
        final TextView mainIma = (TextView)findViewById(R.id.mainIma);
        TextView mainop = (TextView)findViewById(R.id.mainop);
        LinearLayout mainLi = (LinearLayout)findViewById(R.id.mainLi);
        LinearLayout mainLin = (LinearLayout)findViewById(R.id.mainLin);
        LinearLayout givt = (LinearLayout)findViewById(R.id.givt);
        
        // A single animation object is shared by six views, so they fade in together from 0 to 1
        // over 3 s. setFillAfter keeps them fully opaque afterwards.
        anipo = new AlphaAnimation(0, 1);
		anipo.setDuration(3000); 
		anipo.setFillAfter(true);
		mainu.startAnimation(anipo);
		mainIma.startAnimation(anipo);
		mainop.startAnimation(anipo);
		mainLi.startAnimation(anipo);
		givt.startAnimation(anipo);
		mainLin.startAnimation(anipo);
		
		
		anime = AnimationUtils.loadAnimation(this, R.anim.scatle);
		// Reverse mode has an effect only if the loaded animation repeats; it then plays back and
		// forth instead of restarting.
		anime.setRepeatMode(Animation.REVERSE);
		textu.startAnimation(anime);
		
	   // nextInt(16) gives 0..15, and each value has exactly one branch. Only 11, 12 and 14 change
	   // the colour; the rest keep the layout's colour.
	   int qwel = new Random().nextInt(16) + 0;
        
        if(qwel == 0){
			textu.setText("В печи стынет сталь!");
		}
		if(qwel == 1){
			textu.setText("Копай золото, пока оно есть!");
		}
		if(qwel == 2){
			textu.setText("Нет ничего острее, чем топор!");
		}
		if(qwel == 3){
			textu.setText("Шлак, уран и бронза! Очень скоро!");
		}
		if(qwel == 4){
			textu.setText("Сделали в Stonebrook!");
		}
		if(qwel == 5){
			textu.setText("Меди много не бывает!");
		}
		if(qwel == 6){
			textu.setText("Шелест листьев и хвои\u0301");
		}
		if(qwel == 7){
			textu.setText("Тебе бурить не запретишь!");
		}
		if(qwel == 8){
			textu.setText("Кирка нагрелась до красна!");
		}
		if(qwel == 9){
			textu.setText("Ходят слухи, что здесь есть читы...");
		}
		if(qwel == 10){
			textu.setText("По мотивам MineCraft и Stronghold");
		}
		if(qwel == 11){
			textu.setTextColor(Color.RED);
			textu.setText("В лесу кто-то есть!!!");
		}
		if(qwel == 12){
			textu.setTextColor(Color.BLUE);
			textu.setText("Слава Внутреземелью!");
		}
		if(qwel == 13){
			textu.setText("Хорошее имя - " + spr.getString(name, "Nickname"));
		}
		if(qwel == 14){
			textu.setTextColor(0xFFFAB300);
			textu.setText("Тут был Nimbo...");
		}
		if(qwel == 15){
			textu.setText("Секрет булата потерян!");
		}
		
		
		timer = new TypewriterTask();
		
		// The first tick comes at once and the rest every 500 ms, so the full greeting appears
		// after about 8.5 s.
		timeb.scheduleAtFixedRate(timer, 0, 500);
		
        
        // Runs only when the stored "bloc" value is at least 1. BlockCheckTask fires once, 100 ms
        // later, on _timer's background thread.
        if(blocka > 0){
        	setContentView(R.layout.main);
        	deret = new BlockCheckTask();
        _timer.schedule(deret, 100);
        }
    }
    TextView clics;
    public int maxi;
    int cpick;
    public int pick;
    int wpick;
    TextView levels;
    TextView coalin;
    TextView tv;
    TextView mon;
    ImageView imot;
    ImageView imp;
    int click;
    int click1;
    int clicks1;
    int back;
    Animation anime;
    Animation anipo;
    int ipick;
    int ironing;
    int coppering;
    int copper;
    int newo;
    int newo1;
    int get;
    int get1;
    float lev;
    float lev1;
    float levs;
    float levs1;
    int qwelity;
    int sawer;
    int sawer2;
    int axe;
    int saw;
    int starta;
    int r;
    int q;
    int modaxe;
    int clicks;
    int coal;
    int coalore;
    int gold;
    int golds;
    int golding;
    int copaxe;
    int disk;
    int kinov;
    int key;
    int knife;
    int mapl;
    int plan;
    int spras;
    int kresalo;
    int acorn;
    int knifecop;
    int mech;
    int wat;
    int sera;
    int nakal;
    int salter;
    int legir;
    int malachite;
    int borax;
    int bora;
    int flint;
    int pich;
    int sader;
    int iron;
    int wood;
    int moneys;
    int boxing;
    int cedr;
    int ambr;
    int molot;
    int birch;
    int leavs;
    int yew;
    int boorik;
    int schestern;
    int gunpowder;
    int blocka;
    int boksit;
    int boor;
    int cepi;
    int clover;
    int ironsaw;
    int ognivo;
    int pine;
    int ss;
    int stik;
    int u1;
    int u2;
    int x;
    public static final String PLANK = "pl";
    public static final String SPRUZ = "spc";
    public static final String BIRCH = "bir";
    public static final String LEAVES = "lea";
    public static final String YEW = "yw";
    public static final String WOD = "wod";
    public static final String MAPL = "map";
    public static final String CLOVER = "clo";
    public static final String MALACHITE = "malac";
    public static final String IRON = "irons";
    public static final String BORAX = "boraxx";
    public static final String BOKSIT = "boksits";
    public static final String BORR = "bbo";
    public static final String GOLD = "golds";
    public static final String COAL = "coals";
    public static final String FLINT = "fli";
    public static final String WATR = "wtr";
    
    int prosaw;
    String name;
    public static final String ACORN = "acorn";
    public static final String SALT = "sallt";
    public static final String NAK = "naka";
    public static final String COPPERORE = "copperores";
    public static final String SADR = "sdr";
    public static final String MON = "monz";
    public static final String MECHA = "mec";
    public static final String COALORE = "coalores";
    public static final String GUNP = "guni";
    public static final String COANTER = "cou";
    public static final String COUNTER = "counter";
    public static final String WODAX = "wop";
    public static final String NAKANECH = "bore";
    public static final String LEG = "legs";
    public static final String AMB = "ambr";
    public static final String SCHEST = "schester";
    public static final String CEDOR = "ced";
    public static final String KRES = "mo";
    public static final String SAWE2 = "wopo";
    int aax;
    int meda;
    int end;
    int f;
    int t;
    
    
	private double time = 0;
	private boolean feeod = false;
	private double timeex = 0;
	private double starit = 0;
	View iv;
	private Calendar acr = Calendar.getInstance();
	/**
	 * Each java.util.Timer owns its own background thread, so tasks on different timers can run at
	 * the same time.
	 */
	private Timer _timer = new Timer();
	private Timer _timeer = new Timer();
	private Timer _timoer = new Timer();
	private Timer timeb = new Timer();
	TimerTask tiime;
	TimerTask tiiime;
	TimerTask timer;
	
	
	public static final String SAWE = "fffo";
	public static final String CEP = "ffof";
	public static final String STALLAX = "fff";
	public static final String IRONAX = "iax";
	public static final String IRONSAW = "iaxo";
    public static final String PICK = "pic";
    public static final String AXEPRO = "axerr";
    public static final String AXER = "axes";
    public static final String MOLL = "mollo";
    public static final String BOOR = "boo";
    public static final String PICH = "pic";
    public static final String OGNIVO = "og";
    public static final String STUK = "stik";
    public static final String KINOV = "kinovs";
    public static final String COPAXE = "cpp";
    public static final String GGG = "golda";
    public static final String KNIFE = "kni";
    public static final String KNIFECOP = "dfg";
    public static final String PICKCOP = "copik";
    public static final String PICKIRO = "ipik";
    public static final String PIN = "pin";
    public static final String SERA = "sullf";
    
    int a;
    

	// Reveals the greeting text one character per tick
	class TypewriterTask extends TimerTask {
		@Override
		public void run() {
			// Timer runs on a background thread, and views may only be changed on the UI thread,
			// so each tick posts its step there.
			runOnUiThread(new TypewriterStep());
		}

		class TypewriterStep implements Runnable {
			@Override
			public void run() {
				// time counts characters shown and is cast to int for substring. It stays within
				// 0..text.length() because the task cancels itself once time passes the length.
				// The 17-character greeting takes 18 ticks, from empty to full.
				tv.setText(text.substring(0, (int) time));
				time = time + 1.0;
				if (time > text.length()) {
					// This cancels only the TimerTask; the timeb Timer and its thread stay alive.
					// A cancelled TimerTask cannot be scheduled again, so replaying the effect
					// needs a new TypewriterTask.
					timer.cancel();
				}
			}
		}
	}


	/**
	 * Matches the public void (View) shape of an android:onClick handler. Swipes are counted only
	 * after the first call, and each call replaces the listener with a new one.
	 */
	public void fir(View view) {
		TextView textview = (TextView) findViewById(R.id.hup);
		textview.setOnTouchListener(new HupOneTouchListener());
	}
	
	// Counts swipes to the right on the first hidden view
	class HupOneTouchListener implements View.OnTouchListener {
		@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) { 
			case MotionEvent.ACTION_DOWN:
				// f and t are fields shared by all three swipe listeners. Each gesture overwrites
				// them, so they hold only the latest press and release.
				f = (int) event.getX();
			break; 
			case MotionEvent.ACTION_UP:
				t = (int) event.getX(); 
					// f - t < -250 means the finger ended more than 250 px to the right of where
					// it went down. The distance is in raw pixels, so the physical length varies
					// with screen density.
					if (f - t < -250){
						starta ++;
					}
			break;
		}
	// Returning true on ACTION_DOWN is what makes this view receive the matching ACTION_UP. It
	// also consumes every touch, so the view gets no normal clicks.
	return true;
		}
	}

	
	
	public void twa(View view) {
		TextView textvies = (TextView) findViewById(R.id.hup2);
		textvies.setOnTouchListener(new HupTwoTouchListener());
	}
	
	// Counts swipes to the left on the second hidden view
	class HupTwoTouchListener implements View.OnTouchListener {
		@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) { 
					case MotionEvent.ACTION_DOWN:
				f = (int) event.getX();
			break; 
				case MotionEvent.ACTION_UP:
				t = (int) event.getX(); 
					// t - f < -250 means the finger ended more than 250 px to the left of where it
					// went down.
					if (t - f < -250){
						meda ++;
					}
			break; 
		}
		return true;
			}
	}


	
	 
	public void tri(View view) {
		TextView textview = (TextView) findViewById(R.id.hup3);
		textview.setOnTouchListener(new EndSwipeListener());
	}
	
	// Counts swipes to the right on the third hidden view
	class EndSwipeListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			switch (event.getAction()) { 
				case MotionEvent.ACTION_DOWN:
					f = (int) event.getX();
				break;
				case MotionEvent.ACTION_UP:
					t = (int) event.getX(); 
					if (f - t < -250){
						end ++;
					}
				break; 
			}
		return true;
		}
	}
}
