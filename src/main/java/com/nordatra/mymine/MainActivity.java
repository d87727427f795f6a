/*
 * Runs a tap-driven mining and crafting game inside one Activity. It has a start screen, a mine
 * where each tap rolls an ore drop, and a forest where tool taps or a saw timer roll wood drops.
 * Workbench, furnace and anvil screens trade resources for items, and there is a daily gift and a
 * ban screen. Inventory lives in int fields that onResume loads from the "mysettings" preferences
 * and onPause writes back. Screens are swapped with setContentView, and handlers look up views of
 * whichever layout is current. Timer tasks post their view work to the UI thread.
 */
package com.nordatra.mymine;

import adrt.ADRTLogCatReader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	
	private boolean feed = false;
	private double timex = 0;
	private double start = 0;
	/**
	 * Set only when onCreate finds banLevel above 0; BanRunnable cancels it through this field
	 * after its single run.
	 */
	TimerTask blockCheckTask;
	/**
	 * Gift cooldown in milliseconds: 86,400,000 ms is 24 hours. getinpri and the countdown both
	 * compare giftElapsed against it.
	 */
	int timefull = 86400000;
	
	/**
	 * Each sound field is overwritten in onCreate by the sample id that sp.load returns, then by
	 * the stream id of its latest play call. The play calls pass literal ids 1 to 9, in the same
	 * order as the loads, and never read these fields.
	 */
	private double domSound = 0;
	private double yesSound = 1;
	private double stikSound = 2;
	private double smithSound = 3;
	private double zennSound = 4;
	private double fizzSound = 5;
	private double chopSound = 6;
	private double sawSound = 7;
	private double knifeSound = 8;
	
	/**
	 * The greeting typed into greetingText one character per tick.
	 */
	String greeting = "Приветствуем Вас,";
	String s = "Alex";
	/**
	 * A nickname equal to this text makes NameClickListener ask for a password before anything is
	 * saved.
	 */
	String names = "Alex Doe";
	Handler h;
	
	/**
	 * Holds one of seven tracks picked in onCreate. onResume starts it, onPause pauses it, start
	 * and forestes stop it on entering the mine or forest, and onDestroy releases it.
	 */
	MediaPlayer backgroundMusic;
	
	/**
	 * Holds every inventory counter, tool count and click count. onResume reads it and onPause
	 * writes it.
	 */
	private SharedPreferences mSettings;
	/**
	 * Preferences file "te", with banLevel stored as text under "bloc".
	 */
	private SharedPreferences banPrefs;
	/**
	 * Preferences file "tt", holding the time of the last gift claim as epoch milliseconds in text
	 * under "start". An absent or empty value means no claim has been stored.
	 */
	private SharedPreferences giftPrefs;
	Button b1;
	Button ipo;
	/**
	 * Stores the player's nickname, which is read for the name label, tip 13 and the lore screen.
	 */
	private SharedPreferences namePrefs;
	
	/**
	 * Name of the preferences file behind mSettings.
	 */
	public static final String APP_PREFERENCES = "mysettings";
	ImageView ima;
	
	/**
	 * Key constants for mSettings. onResume and onPause use literal strings instead, so changing a
	 * constant here does not change the key actually stored.
	 */
	public static final String DISCO = "wpop";
	public static final String GIN = "g";
    public static final String CIN = "c";
    public static final String AIN = "a";
    public static final String IIN = "i";
    /**
     * Label for the random tip chosen in onCreate, animated with tipAnimation.
     */
    TextView tipText;
    private TextView textv;
    /**
     * Both builders are created once and reused. Each name or password prompt therefore replaces
     * the title, view and button set by the previous one before it shows.
     */
    private AlertDialog.Builder nameDialog;
    private AlertDialog.Builder passwordDialog;
    
    private SharedPreferences sopr;
    /**
     * At most one stream plays, on the music audio stream. Starting a sound while another plays
     * ends one of them, so rapid taps cut sounds short.
     */
    SoundPool sp;
    
    private Button butt;
    ProgressDialog pd;
    
    
    
    /**
     * Sets up the window and the start screen and reloads banLevel. It then starts a music track,
     * loads the sounds, shows a random tip and types the greeting. When banLevel is above 0 it
     * schedules the switch to the ban screen.
     */
    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        getActionBar().hide();
        // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor take effect. 0xff4caf50 is an opaque green in ARGB.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0xff4caf50);
        super.onCreate(_savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        					 WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
		banPrefs = getSharedPreferences("te", 0);
		
		// onPause stores banLevel as text. A missing key yields "0" and so banLevel 0. Text that
		// does not parse as a number throws NumberFormatException here and stops onCreate.
		double storedBan = Double.parseDouble(banPrefs.getString("bloc",
											    "0"));
		banLevel = (int) storedBan;
        setContentView(R.layout.main);
        
        // nextInt(7) + 1 gives 1..7, so exactly one branch below runs and backgroundMusic is always assigned
        // and started.
        int track = new Random().nextInt(7) + 1;
        if (track==1){backgroundMusic = MediaPlayer.create(getApplicationContext(), R.raw.background1); backgroundMusic.start();}
        if (track==2){backgroundMusic = MediaPlayer.create(getApplicationContext(), R.raw.background2); backgroundMusic.start();}
        if (track==3){backgroundMusic = MediaPlayer.create(getApplicationContext(), R.raw.background3); backgroundMusic.start();}
        if (track==4){backgroundMusic = MediaPlayer.create(getApplicationContext(), R.raw.background4); backgroundMusic.start();}
        if (track==5){backgroundMusic = MediaPlayer.create(getApplicationContext(), R.raw.background5); backgroundMusic.start();}
        if (track==6){backgroundMusic = MediaPlayer.create(getApplicationContext(), R.raw.background6); backgroundMusic.start();}
        if (track==7){backgroundMusic = MediaPlayer.create(getApplicationContext(), R.raw.background7); backgroundMusic.start();}
        
        
        namePrefs = getSharedPreferences("nem", MODE_PRIVATE);
        sopr = getSharedPreferences("dat", MODE_PRIVATE);
        
        // Arguments: at most one simultaneous stream, the music audio stream, and source quality
        // 0.
        sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // Samples load in the background. A play call made before its sample has finished loading
        // does not sound.
        domSound = sp.load(getApplicationContext(), R.raw.dom, 1);
        yesSound = sp.load(getApplicationContext(), R.raw.yes, 2);
        stikSound = sp.load(getApplicationContext(), R.raw.stik, 3);
        smithSound = sp.load(getApplicationContext(), R.raw.smith, 4);
        zennSound = sp.load(getApplicationContext(), R.raw.zenn, 5);
        fizzSound = sp.load(getApplicationContext(), R.raw.fizz, 6);
        chopSound = sp.load(getApplicationContext(), R.raw.chop, 7);
        sawSound = sp.load(getApplicationContext(), R.raw.saw, 8);
        knifeSound = sp.load(getApplicationContext(), R.raw.knife, 9);
        
        // These references come from the main layout. Each later setContentView replaces the
        // views, so handlers look views up again instead of relying on these fields.
        clics = (TextView)findViewById(R.id.click);
        levels = (TextView)findViewById(R.id.lvl);
        coalin = (TextView)findViewById(R.id.coalin);
        coinsText = (TextView)findViewById(R.id.monn);
        imot = (ImageView)findViewById(R.id.axi);
        imp = (ImageView)findViewById(R.id.sawero);
        
        // Initial prompt in the coin label. start replaces it with the coin count on the first
        // tap.
        coinsText.setText("Нажимай на кирку!");
        greetingText = (TextView)findViewById(R.id.MarqueeText);
        b1 = (Button)findViewById(R.id.inn);
        ipo = (Button)findViewById(R.id.ii);
        ima = (ImageView)findViewById(R.id.inn);
        tipText = (TextView) findViewById(R.id.mainTextView1);
        nameDialog = new AlertDialog.Builder(this);
        passwordDialog = new AlertDialog.Builder(this);
        textv = (TextView) findViewById(R.id.giftText);
        butt = (Button) findViewById(R.id.giftBtn);
        
        giftPrefs = getSharedPreferences("tt", 0);
        
        TextView mainu = (TextView)findViewById(R.id.mainu);
        // Html.fromHtml renders the underline tag, so only the name part is underlined.
        mainu.setText(Html.fromHtml("Разработчик: " + "<u>Alex Doe</u>"));
        
        
        TextView nameText = (TextView)findViewById(R.id.name);
        // Shows the saved nickname, or the prompt text when none is stored.
        nameText.setText(namePrefs.getString(name, "Нажмите здесь чтобы..."));
        
        
        final TextView mainIma = (TextView)findViewById(R.id.mainIma);
        TextView mainop = (TextView)findViewById(R.id.mainop);
        LinearLayout mainLi = (LinearLayout)findViewById(R.id.mainLi);
        LinearLayout mainLin = (LinearLayout)findViewById(R.id.mainLin);
        LinearLayout givt = (LinearLayout)findViewById(R.id.givt);
        
        // One AlphaAnimation from transparent to opaque over 3000 ms is shared by six views.
        // setFillAfter keeps them opaque after it ends, and BlockCheckTask cancels it through this
        // field.
        fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setDuration(3000); 
		fadeIn.setFillAfter(true);
		mainu.startAnimation(fadeIn);
		mainIma.startAnimation(fadeIn);
		mainop.startAnimation(fadeIn);
		mainLi.startAnimation(fadeIn);
		givt.startAnimation(fadeIn);
		mainLin.startAnimation(fadeIn);
		
		
		// The animation is loaded from a resource. REVERSE makes each repeat run backwards, which
		// matters only if the resource repeats it.
		tipAnimation = AnimationUtils.loadAnimation(this, R.anim.scatle);
		tipAnimation.setRepeatMode(Animation.REVERSE);
		tipText.startAnimation(tipAnimation);
		
	   // nextInt(16) gives 0..15, so exactly one tip branch below runs. Tips 11, 12 and 14 also
	   // change the text colour; the others keep the layout's colour.
	   int tip = new Random().nextInt(16) + 0;
        
        if(tip == 0){
			tipText.setText("В печи стынет сталь!");
		}
		if(tip == 1){
			tipText.setText("Копай золото, пока оно есть!");
		}
		if(tip == 2){
			tipText.setText("Нет ничего острее, чем топор!");
		}
		if(tip == 3){
			tipText.setText("Шлак, уран и бронза! Очень скоро!");
		}
		if(tip == 4){
			tipText.setText("Сделали в Stonebrook!");
		}
		if(tip == 5){
			tipText.setText("Меди много не бывает!");
		}
		if(tip == 6){
			tipText.setText("Шелест листьев и хвои\u0301");
		}
		if(tip == 7){
			tipText.setText("Тебе бурить не запретишь!");
		}
		if(tip == 8){
			tipText.setText("Кирка нагрелась до красна!");
		}
		if(tip == 9){
			tipText.setText("Ходят слухи, что здесь есть читы...");
		}
		if(tip == 10){
			tipText.setText("По мотивам MineCraft и Stronghold");
		}
		if(tip == 11){
			tipText.setTextColor(Color.RED);
			tipText.setText("В лесу кто-то есть!!!");
		}
		if(tip == 12){
			tipText.setTextColor(Color.BLUE);
			tipText.setText("Слава Внутреземелью!");
		}
		if(tip == 13){
			tipText.setText("Хорошее имя - " + namePrefs.getString(name, "Nickname"));
		}
		if(tip == 14){
			tipText.setTextColor(0xFFFAB300);
			tipText.setText("Тут был Nimbo...");
		}
		if(tip == 15){
			tipText.setText("Секрет булата потерян!");
		}
		
		
		// Kept in a field so that TypewriterUpdate and BanRunnable can cancel it.
		typewriterTask = new TypewriterTask();
		
		// The first tick runs at once, then one every 500 ms. The 17-character greeting needs 18
		// ticks, about 9 seconds.
		typewriterTimer.scheduleAtFixedRate(typewriterTask, 0, 500);
		
        
        // A saved ban is applied 100 ms after start by BlockCheckTask on _timer, which swaps to
        // the ban layout on the UI thread.
        if(banLevel > 0){
        	setContentView(R.layout.main);
        	blockCheckTask = new BlockCheckTask();
        _timer.schedule(blockCheckTask, 100);
        }
    }
    TextView clics;
    /**
     * Inclusive upper bound of the ore id that terr rolls. showPick and terr set it from pick.
     */
    public int maxOreId;                            /*Рандомизирование выпавшей руды*/
    int cpick;
    /**
     * Selected mining tool: 0 the plain pick, 1 the cpick pick, 2 the ipick pick, 3 the boor
     * drill. Saved under "pic", it decides maxOreId and oreYield, and whether the pick image or
     * the drill button shows.
     */
    public int pick;
    int wpick;
    TextView levels;
    TextView coalin;
    TextView greetingText;
    TextView coinsText;
    ImageView imot;
    ImageView imp;
    /**
     * A drill run is active while drillTicks is below drillEnd. Both start at 0, so no run is
     * active until ret sets drillEnd; drillTicks only grows.
     */
    int drillTicks;
    /**
     * sawTicks and sawEnd follow the same rule for the saw run started by riot.
     */
    int sawTicks;
    /**
     * Forest click count, saved under "cou". countForestClick derives forestLevel from it.
     */
    int forestClicks;
    /**
     * Counts Back presses in a row, starting at 0; most taps reset it to 0.
     */
    int backPresses;
    Animation tipAnimation;
    Animation fadeIn;
    int ipick;
    int ironIngots;
    int copperIngots;
    int copper;
    int drillEnd;
    int sawEnd;
    /**
     * drillPresses and sawPresses count presses during a run. A value of exactly 1 is what lets
     * ret and riot start a timer, and the tick tasks reset them to 0 when the run ends.
     */
    int drillPresses;
    int sawPresses;
    /**
     * mineLevel and forestLevel hold levels in tenths as floats, for example 0.2 or 5.1. The
     * Tenths fields hold the same value times ten.
     */
    float mineLevel;
    float forestLevel;
    float mineLevelTenths;
    float forestLevelTenths;
    /**
     * Units added per forest drop, from 1 for the knife up to 100 for forestTool 7. Set in
     * showForestTool.
     */
    int toolYield;
    int sawer;
    int sawer2;
    /**
     * axe, saw, modaxe, copaxe, ironsaw, sawer, sawer2 and knifecop are tool counts. A count above
     * 0 lets the matching tool handler select that tool.
     */
    int axe;
    int saw;
    /**
     * Counters filled by the three hidden-view listeners. firstSwipes counts right swipes on hup,
     * secondSwipes left swipes on hup2 and thirdSwipes right swipes on hup3. rasban lifts the ban
     * only once all three are above 0, and nothing resets them.
     */
    int firstSwipes;
    int r;
    /**
     * Units added per mine drop: 1, 5 or 10, depending on the pick.
     */
    int oreYield;
    int modaxe;
    /**
     * Mine click count, saved under "counter". Every mine tap and every drill tick adds one.
     */
    int mineClicks;
    int coal;
    int coalore;
    int gold;
    int golds;
    int goldIngots;
    int copaxe;
    int disk;
    int kinov;
    int unbanTaps;
    int knife;
    int maple;
    int planks;
    int spruce;
    int kresalo;
    int acorn;
    int knifecop;
    int mech;
    int water;
    int sera;
    int nakal;
    int salter;
    int legir;
    int malachite;
    int borax;
    int bora;
    int flint;
    int pitch;
    int cider;
    int iron;
    int wood;
    /**
     * Coins, raised by addmon and by code 3351, and shown by start.
     */
    int moneys;
    int aluminiumIngots;
    int cedar;
    int amber;
    int molot;
    int birch;
    int mapleLeaves;
    int yew;
    int boorik;
    int schestern;
    int gunpowder;
    /**
     * 0 means not banned. Each ban path adds 10, rasban resets it to 0, and onPause saves it to
     * banPrefs. onCreate shows the ban screen again whenever the saved value is above 0.
     */
    int banLevel;
    int boksit;
    int boor;
    int cepi;
    int clover;
    int ironsaw;
    int ognivo;
    int pine;
    int giftTaps;
    int sticks;
    int u1;
    int u2;
    int startTaps;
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
    
    /**
     * 0 keeps the default forest textures. Code 111 sets 1, which switches tools 3 and 4 to
     * alternate images. Saved under "axerr".
     */
    int altTextures;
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
    /**
     * Chosen forest tool code, 0..7. The tool handlers set it and it is saved under "axes". It
     * picks toolYield and filters the drop table in ax.
     */
    int forestTool;
    int secondSwipes;
    int thirdSwipes;
    int swipeDownX;
    int swipeUpX;
    
    
	/**
	 * Number of greeting characters shown so far. It is a double and is cast to int for substring.
	 */
	private double greetingShown = 0;
	/**
	 * giftTaken is true once a gift start time is known. giftStart is that time in epoch
	 * milliseconds, and giftElapsed is the latest measured gap from it.
	 */
	private boolean giftTaken = false;
	private double giftElapsed = 0;
	private double giftStart = 0;
	View iv;
	/**
	 * Replaced with a fresh instance before each time read. CountdownUpdater also stores the
	 * remaining time in it.
	 */
	private Calendar calendar = Calendar.getInstance();
	/**
	 * _timer runs the gift countdown, the drill ticks and the ban check. countdownOrDrillTask
	 * refers to whichever countdown or drill task was scheduled last, so scheduling one replaces
	 * the reference to the other.
	 */
	private Timer _timer = new Timer();
	/**
	 * Separate timers for the saw, the lore scroll and the greeting. onDestroy cancels each one,
	 * and a cancelled Timer accepts no further tasks.
	 */
	private Timer sawTimer = new Timer();
	private Timer historyTimer = new Timer();
	private Timer typewriterTimer = new Timer();
	TimerTask countdownOrDrillTask;
	TimerTask sawTask;
	TimerTask typewriterTask;
	
	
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
    
    /**
     * Taps on the forest button while holding a knife. The forest opens from the second tap on.
     */
    int forestTaps;


	/**
	 * Attaches the right-swipe counter to hup. The listener returns true for every event, so once
	 * attached it receives hup's touches in place of further taps.
	 */
	public void fir(View view) {
		TextView hup = (TextView) findViewById(R.id.hup);
		hup.setOnTouchListener(new HupOneTouchListener());
	}
	
	// Counts swipes to the right on the first hidden view
	class HupOneTouchListener implements View.OnTouchListener {
		/**
		 * Only ACTION_DOWN and ACTION_UP are handled. Other actions change nothing but are still
		 * consumed by the final return true.
		 */
		@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) { 
			case MotionEvent.ACTION_DOWN:
				// swipeDownX and swipeUpX are fields shared by all three swipe listeners. Each gesture overwrites
				// them, so they hold only the latest press and release.
				swipeDownX = (int) event.getX();
			break; 
			case MotionEvent.ACTION_UP:
				swipeUpX = (int) event.getX(); 
					// swipeDownX - swipeUpX < -250 means the finger ended more than 250 px to the right of where
					// it went down. The distance is in raw pixels, so the physical length varies
					// with screen density.
					if (swipeDownX - swipeUpX < -250){
						// There is no upper limit; any count above 0 satisfies rasban.
						firstSwipes ++;
					}
			break;
		}
	return true;
		}
	}

	
	
	/**
	 * Attaches HupTwoTouchListener to hup2, which counts left swipes into secondSwipes.
	 */
	public void twa(View view) {
		TextView hup2 = (TextView) findViewById(R.id.hup2);
		hup2.setOnTouchListener(new HupTwoTouchListener());
	}


	
	 
	/**
	 * Attaches HupThreeTouchListener to hup3, which counts right swipes into thirdSwipes.
	 */
	public void tri(View view) {
		TextView hup3 = (TextView) findViewById(R.id.hup3);
		hup3.setOnTouchListener(new HupThreeTouchListener());
	}


    /**
     * Lifts the ban once all three hidden swipe counters are above 0, restarts the gift cooldown
     * and opens Splash. While any counter is still 0, a tap only raises unbanTaps.
     */
    public void rasban(View view) {
        // unbanTaps is raised before the test, so from the first call on unbanTaps > 0 holds and only firstSwipes,
        // secondSwipes and thirdSwipes decide.
        unbanTaps = unbanTaps + 1;
        if ((unbanTaps > 0) && (firstSwipes > 0) && (secondSwipes > 0) && (thirdSwipes > 0)) {
            // This 0 reaches banPrefs through the onPause that follows startActivity, so the next
            // launch starts unbanned.
            banLevel = 0;
            giftTaken = true;
            calendar = Calendar.getInstance();
            // Stamping giftStart now means the next gift waits a full timefull period after the
            // unban.
            giftStart = calendar.getTimeInMillis();
            // commit writes synchronously, so the stamp is stored before Splash opens.
            giftPrefs.edit().putString("start", String.valueOf((long) giftStart)).commit();

            // Splash opens on top; this activity is not finished here.
            Intent intent = new Intent(this, Splash.class);
            startActivity(intent);
        }
    }

    /**
     * Shows the ban layout and adds 10 to banLevel. Code 0 calls this and then adds 10 more, so it
     * raises banLevel by 20 in total.
     */
    public void bloc(View view) {
        setContentView(R.layout.ban);
        banLevel = banLevel + 10;

    }

    // The gift can be taken once per timefull period; the first time it is given at once
    public void getinpri(View view) {
        if (giftTaken) {
            calendar = Calendar.getInstance();
            // Example: a claim 10 hours ago gives 36,000,000 ms, below 86,400,000, so the toast
            // says to wait.
            giftElapsed = calendar.getTimeInMillis() - giftStart;
            if (giftElapsed < timefull) {
                showMessage("Жди");
            } else {
                // The three prize methods write to priz1, priz2 and priz3, so the prize layout
                // must be the current one when this runs.
                giveForestPrize(view);
                giveOrePrize(view);
                giveToolPrize(view);
                showMessage("Поздравляем");
                calendar = Calendar.getInstance();
                // The new start is now, not the old start plus timefull. A late claim therefore
                // also pushes the next gift later.
                giftStart = calendar.getTimeInMillis();
                giftPrefs.edit().putString("start", String.valueOf((long) giftStart)).commit();
            }
        } else {
            // No stored start in this session means the first claim, given at once. _gift below
            // then starts the countdown label.
            giftTaken = true;
            giveForestPrize(view);
            giveOrePrize(view);
            giveToolPrize(view);
            showMessage("Поздравляем");
            calendar = Calendar.getInstance();
            giftStart = calendar.getTimeInMillis();
            giftPrefs.edit().putString("start", String.valueOf((long) giftStart)).commit();
            // The countdown reads giftStart on every tick, so it shows the fresh 24-hour wait from
            // here.
            _gift();
        }
    }

    /**
     * Opens the nickname dialog. NameClickListener decides whether to save at once or ask for a
     * password first.
     */
    public void name(View view) {
        nameDialog.setTitle("Ваш псевдоним");
        // A new EditText on each call, because a view can have only one parent and the builder is
        // reused.
        EditText nameInput = new EditText(this);
        nameDialog.setView(nameInput);
        nameDialog.setPositiveButton("OK", new NameClickListener(nameInput));
        nameDialog.create().show();
    }

    public void forestes(View view) {
        // Without a copper knife the forest stays closed and only the toast shows.
        if (knifecop > 0) {
            domSound = sp.play(1, 1, 1, 1, 0, 1);
            ImageView forestIcon = (ImageView) findViewById(R.id.shopp);
            Animation swing = AnimationUtils.loadAnimation(this, R.anim.pickanim);
            forestIcon.startAnimation(swing);
            // The first tap with a knife only plays the sound and animation. The forest opens from
            // the second tap on, because forestTaps is never reset here.
            forestTaps++;
            if (forestTaps > 1) {
                // The forest layout must be set before showForestTool, ax and countForestClick, because they look up
                // views that exist only in it.
                setContentView(R.layout.frast);
                backgroundMusic.stop();
                showForestTool(null);
                // ax calls countForestClick too, so opening the forest here adds two to
                // forestClicks and rolls one drop.
                ax(null);
                countForestClick(null);
            }
        } else {
            Toast toast = Toast.makeText(getApplicationContext(), "Вы не можете идти в лес без ножа!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Points countdownOrDrillTask at a new CountdownTimerTask on the gift label and runs it every
     * 10 ms. Each call adds one more task to _timer, and only the newest is referenced.
     */
    public void _gift() {
        TextView giftText = (TextView) findViewById(R.id.giftText);
        countdownOrDrillTask = new CountdownTimerTask(giftText);
        _timer.scheduleAtFixedRate(countdownOrDrillTask, 0, 10);

    }

    public void showPick(View view) {
        ImageView pickImage = (ImageView) findViewById(R.id.inn);
        // pick values outside 0 to 3 leave maxOreId, oreYield and the views unchanged.
        if (pick == 0) {
            // Setting these on entry means the first terr after opening the mine already rolls
            // with the chosen pick's range, since terr reads maxOreId before updating it.
            maxOreId = 5;
            oreYield = 1;
            // Hand picks hide the drill button; only pick 3 keeps it.
            Button ii = (Button) findViewById(R.id.ii);
            ii.setVisibility(View.GONE);
            pickImage.setBackgroundResource(R.drawable.pick1);
        }
        if (pick == 1) {
            maxOreId = 10;
            oreYield = 5;
            Button ii = (Button) findViewById(R.id.ii);
            ii.setVisibility(View.GONE);
            pickImage.setBackgroundResource(R.drawable.pick8);
        }
        if (pick == 2) {
            maxOreId = 14;
            oreYield = 10;
            Button ii = (Button) findViewById(R.id.ii);
            ii.setVisibility(View.GONE);
            pickImage.setBackgroundResource(R.drawable.pick7);
        }
        // Uses the same maxOreId and oreYield as pick 2 but hides the image instead of swapping it. The ii
        // button is left as it is.
        if (pick == 3) {
            maxOreId = 14;
            oreYield = 10;
            pickImage.setVisibility(View.GONE);
        }
    }

    public void wase(View view) {
        backPresses = 0;
        // The saw screen stays closed until sawTicks reaches sawEnd, which riot sets.
        if (sawTicks < sawEnd) {
            Toast toast = Toast.makeText(getApplicationContext(), "Вы должны подождать пилу", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            // The labels show the forest counters; the oak label reads wood.
            setContentView(R.layout.woodambar);
            TextView oakText = (TextView) findViewById(R.id.idoak);
            TextView pineText = (TextView) findViewById(R.id.idpine);
            TextView spruceText = (TextView) findViewById(R.id.idsprus);
            TextView birchText = (TextView) findViewById(R.id.idbirch);
            TextView yewText = (TextView) findViewById(R.id.idyew);
            TextView cedarText = (TextView) findViewById(R.id.idcedr);
            TextView mapleText = (TextView) findViewById(R.id.idmapl);
            TextView pitchText = (TextView) findViewById(R.id.idpitch);
            TextView waterText = (TextView) findViewById(R.id.idwat);
            TextView acornText = (TextView) findViewById(R.id.idacorn);
            TextView cloverText = (TextView) findViewById(R.id.idclow);
            TextView amberText = (TextView) findViewById(R.id.idambr);
            TextView mapleLeavesText = (TextView) findViewById(R.id.idmaplev);
            TextView sticksText = (TextView) findViewById(R.id.idstiki);
            TextView ciderText = (TextView) findViewById(R.id.idisidr);

            ciderText.setText("В наличии: " + cider + "");
            sticksText.setText("В наличии: " + sticks + "");
            mapleLeavesText.setText("В наличии: " + mapleLeaves + "");
            amberText.setText("В наличии: " + amber + "");
            cloverText.setText("В наличии: " + clover + "");
            acornText.setText("В наличии: " + acorn + "");
            waterText.setText("В наличии: " + water + "");
            pitchText.setText("В наличии: " + pitch + "");
            mapleText.setText("В наличии: " + maple + "");
            cedarText.setText("В наличии: " + cedar + "");
            yewText.setText("В наличии: " + yew + "");
            birchText.setText("В наличии: " + birch + "");
            oakText.setText("В наличии: " + wood + "");
            spruceText.setText("В наличии: " + spruce + "");
            pineText.setText("В наличии: " + pine + "");
        }
    }

    public void countForestClick(View view) {
        TextView clicksText = (TextView) findViewById(R.id.clicko);
        TextView levelText = (TextView) findViewById(R.id.lvlo);
        TextView rankText = (TextView) findViewById(R.id.stato);
        // All three operations are integer divisions done before the float assignment, so forestLevelTenths
        // equals forestClicks / 40 rounded down. For example, 39 clicks gives 0, and 40 clicks gives (2
        // * 2) / 4 = 1, so forestLevel becomes 0.1.
        forestLevelTenths = ((forestClicks / 20) * 2) / 4;
        forestLevel = forestLevelTenths / 10;
        forestClicks++;
        clicksText.setText("Нажатий: " + forestClicks + "");
        levelText.setText("Уровень: " + forestLevel + "");
    }

    public void showForestTool(View view) {
        // Both image views belong to the forest layout. Callers pass null freely because the
        // argument is not used. toolYield by tool: 0 and 1 give 1, 2 gives 5, 3 and 4 give 10, 5
        // gives 20, 6 gives 50 and 7 gives 100.
        ImageView toolImage = (ImageView) findViewById(R.id.axi);
        ImageView sawImage = (ImageView) findViewById(R.id.sawero);

        // forestTool selects the tool image, toolYield, animation and sound. Values outside 0 to 7 change
        // nothing.
        if (forestTool == 1) {
            toolYield = 1;
            toolImage.setVisibility(View.VISIBLE);
            sawImage.setVisibility(View.GONE);
            toolImage.setBackgroundResource(R.drawable.copperaxe);
            Animation swing = AnimationUtils.loadAnimation(this, R.anim.pickanim);
            toolImage.startAnimation(swing);
            // The first argument of SoundPool.play is a loaded sample id (1, 8 or 9 here). The
            // returned stream id is kept in domSound, sawSound or knifeSound.
            domSound = sp.play(1, 1, 1, 1, 0, 1);
        }
        if (forestTool == 0) {
            toolYield = 1;
            toolImage.setVisibility(View.VISIBLE);
            sawImage.setVisibility(View.GONE);
            toolImage.setBackgroundResource(R.drawable.knifecopper);
            Animation swing = AnimationUtils.loadAnimation(this, R.anim.translit);
            toolImage.startAnimation(swing);
            knifeSound = sp.play(9, 1, 1, 1, 0, 1);
        }
        if (forestTool == 2) {
            toolYield = 5;
            toolImage.setVisibility(View.VISIBLE);
            sawImage.setVisibility(View.GONE);
            toolImage.setBackgroundResource(R.drawable.axe);
            Animation swing = AnimationUtils.loadAnimation(this, R.anim.pickanim);
            toolImage.startAnimation(swing);
            domSound = sp.play(1, 1, 1, 1, 0, 1);
        }
        if (forestTool == 3) {
            toolYield = 10;
            toolImage.setVisibility(View.VISIBLE);
            sawImage.setVisibility(View.GONE);
            // altTextures switches forestTool 3 and 4 to swing alternate picture without changing toolYield.
            if (altTextures == 0) {
                toolImage.setBackgroundResource(R.drawable.sekira);
            } else {
                toolImage.setBackgroundResource(R.drawable.axepro);
            }
            Animation swing = AnimationUtils.loadAnimation(this, R.anim.pickanim);
            toolImage.startAnimation(swing);
            domSound = sp.play(1, 1, 1, 1, 0, 1);
        }
        if (forestTool == 4) {
            toolYield = 10;
            toolImage.setVisibility(View.VISIBLE);
            sawImage.setVisibility(View.GONE);
            if (altTextures == 0) {
                toolImage.setBackgroundResource(R.drawable.woodsaw);
            } else {
                toolImage.setBackgroundResource(R.drawable.rokusawq);
            }
            Animation swing = AnimationUtils.loadAnimation(this, R.anim.translit);
            toolImage.startAnimation(swing);
            sawSound = sp.play(8, 1, 1, 1, 0, 1);
        }
        if (forestTool == 5) {
            toolYield = 20;
            toolImage.setVisibility(View.VISIBLE);
            sawImage.setVisibility(View.GONE);
            toolImage.setBackgroundResource(R.drawable.ironsaw);
            Animation swing = AnimationUtils.loadAnimation(this, R.anim.translit);
            toolImage.startAnimation(swing);
            sawSound = sp.play(8, 1, 1, 1, 0, 1);
        }
        // Tools 6 and 7 draw on the separate sawImage view and hide toolImage.
        if (forestTool == 6) {
            toolYield = 50;
            toolImage.setVisibility(View.GONE);
            sawImage.setVisibility(View.VISIBLE);
            sawImage.setBackgroundResource(R.drawable.sawer);
            Animation swing = AnimationUtils.loadAnimation(this, R.anim.translit);
            toolImage.startAnimation(swing);
            sawSound = sp.play(8, 1, 1, 1, 0, 1);
        }
        if (forestTool == 7) {
            toolYield = 100;
            toolImage.setVisibility(View.GONE);
            sawImage.setVisibility(View.VISIBLE);
            sawImage.setBackgroundResource(R.drawable.mechanicalsaw);
            Animation swing = AnimationUtils.loadAnimation(this, R.anim.translit);
            toolImage.startAnimation(swing);
            sawSound = sp.play(8, 1, 1, 1, 0, 1);
        }
    }

    public void foresto(View view) {
        setContentView(R.layout.frast);
        // countForestClick increments forestClicks, so each entry into the forest counts as one click.
        countForestClick(view);
        showForestTool(view);
    }

    public void guilder(View view) {
        Toast toast = Toast.makeText(getApplicationContext(), "Функция пока недоступна!", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Opens werkot only when no drill run is active and mineLevel is above 0.9.
     */
    public void ddr(View view) {
        backPresses = 0;
        if (drillTicks < drillEnd) {
            Toast toast = Toast.makeText(getApplicationContext(), "Вы должны подождать бур", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else if (mineLevel > 0.9) {
            setContentView(R.layout.werkot);
        } else {
            Toast toast = Toast.makeText(getApplicationContext(), "Ваш уровень должен быть выше 1 !", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Starts a saw run. During it the saw timer rolls one forest drop per tick through ax, and the
     * saw and axes screens stay closed.
     */
    public void riot(View view) {
        backPresses = 0;
        sawPresses++;
        // sawPresses is raised before the test. Starting from 0, the first call sees 1.
        if (sawPresses > 0) {
            // Only the first call starts the saw timer
            if (sawPresses < 2) {
                // The saw becomes available 100 ticks of sawTicks later. For example, sawTicks = 20
                // gives sawEnd = 120, and wase refuses until sawTicks reaches 120.
                sawEnd = sawTicks + 100;
                sawTask = new SawTimerTask(view);
                // A 100 ms period and 100 ticks give about 10 seconds and 100 drop rolls per run.
                sawTimer.scheduleAtFixedRate(sawTask, 0, 100);
            }
        } else {
            sawTask.cancel();
        }
    }

	/////////////
//	ГЛАВНЫЕ ФУНКЦИИ
	/////////////

	public void ax (View v) {
		// rankText is looked up before countForestClick runs and used after it returns.
		TextView rankText = (TextView)findViewById(R.id.stato);
		countForestClick(null);
		// Rank title from forestLevel: up to 5, then 5–10, 10–20, 20–50, 50–75, 75–100, above 100. Each
		// band includes its upper bound.
		if (forestLevel <= 5) {
			// forestLevel is forestClicks / 40 rounded down, then divided by 10. This title
			// therefore lasts up to 2039 clicks, and 2040 gives 5.1.
			rankText.setText("Новичок");
		}
		if (forestLevel > 5 & forestLevel <= 10) {
			rankText.setText("Лесоруб");
		}
		if (forestLevel > 10 & forestLevel <= 20) {
			rankText.setText("Дровосек");
		}
		if (forestLevel > 20 & forestLevel <= 50) {
			rankText.setText("Лесник");
		}
		if (forestLevel > 50 & forestLevel <= 75) {
			rankText.setText("Лесничий");
		}
		if (forestLevel > 75 & forestLevel <= 100) {
			rankText.setText("Плотник");
		}
		if (forestLevel > 100) {
			rankText.setText("Мастер из леса");
		}
		// Everything below this call is one harvest roll, whatever showForestTool does.
		showForestTool(v);
		 final ImageView dropImage = (ImageView)findViewById(R.id.drew);
			// Drops by n for tools other than the knife: 0 cider, 1 acorn, 2 to 3 maple leaves, 4
			// pitch, 5 to 9 sticks, 10 to 14 amber, 15 to 19 clover, 20 to 99 water, 100 to 199
			// wood, 200 to 299 spruce, 300 to 399 birch, 400 to 499 yew, 500 to 599 pine, 600 to
			// 699 maple, 700 to 799 cedar, 800 to 999 nothing. With forestTool 3 the water branch
			// is skipped, so 20 to 199 gives wood.
			int n = new Random().nextInt(1000);
				// Branches guarded by forestTool != 0 are skipped with the knife (forestTool 0), and n falls
				// through to the next unguarded branch. With the knife, 0..199 gives wood,
				// 200..399 birch, 400..599 pine and 600..999 nothing.
				if (n < 1&forestTool != 0) {
			    	dropImage.setImageResource(R.drawable.sader);
			    	// Every hit adds toolYield units, not one.
			    	cider = cider + toolYield;
			    } else if (n < 2&forestTool != 0) {
			    	dropImage.setImageResource(R.drawable.acorn);
			    	acorn = acorn + toolYield;
			    } else if (n < 4&forestTool != 0) {
			    	dropImage.setImageResource(R.drawable.mapleleaves);
			    	mapleLeaves = mapleLeaves + toolYield;
			    } else if (n < 5 & forestTool != 0) {
			    	dropImage.setImageResource(R.drawable.pitch);
			    	pitch = pitch + toolYield;
			    } else if (n < 10 & forestTool != 0) {
			    	dropImage.setImageResource(R.drawable.leaves);
			    	sticks = sticks + toolYield;
			    } else if (n < 15&forestTool != 0) {
			    	dropImage.setImageResource(R.drawable.amber);
			    	amber = amber + toolYield;
			    } else if (n < 20&forestTool != 0) {
			    	dropImage.setImageResource(R.drawable.clover);
			    	clover = clover + toolYield;
			    } else if (n < 100&forestTool != 3 & forestTool != 0) {
			    	dropImage.setImageResource(R.drawable.water);
			    	water = water + toolYield;
			    } else if (n < 200) {
			    	dropImage.setImageResource(R.drawable.wood);
			    	wood = wood + toolYield;
			    } else if (n < 300 & forestTool != 0) {
			    	dropImage.setImageResource(R.drawable.spruce);
			    	spruce = spruce + toolYield;
			    } else if (n < 400) {
			    	dropImage.setImageResource(R.drawable.birch);
			    	birch = birch + toolYield;
			    } else if (n < 500 & forestTool != 0) {
			    	dropImage.setImageResource(R.drawable.yew);
			    	yew = yew + toolYield;
			    } else if (n < 600) {
			    	dropImage.setImageResource(R.drawable.pine);
			    	pine = pine + toolYield;
			    } else if (n < 700 & forestTool != 0) {
			    	dropImage.setImageResource(R.drawable.mapple);
			    	maple = maple + toolYield;
			    }else if (n < 800 & forestTool != 0) {
			    	dropImage.setImageResource(R.drawable.cedar);
			    	cedar = cedar + toolYield;
			    }
	}

	/**
	 * Each tool handler sets forestTool to its code (knife 0 up to mechanical saw II at 7), which ax uses
	 * to filter the drop table. A count of 0 only shows a toast and leaves forestTool and the layout
	 * unchanged.
	 */
	public void knifeuse(View v) {
		if (knifecop > 0) {
		forestTool = 0;
		// The frast layout is set first so the image lookups find its views. The click and level
		// labels are not refilled here.
		setContentView(R.layout.frast);
		final ImageView toolImage = (ImageView)findViewById(R.id.axi);
		final ImageView sawImage = (ImageView)findViewById(R.id.sawero);
		toolImage.setVisibility(View.VISIBLE);
		sawImage.setVisibility(View.GONE);
		showForestTool(v);
		} else {
		Toast toast = Toast.makeText(getApplicationContext(),
				   "У Вас нет ножа!", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
		}
	}

	public void axecop (View v) {
		// Owning at least one is enough; selecting a tool never spends it.
		if(copaxe > 0) {
		forestTool = 1;
		setContentView(R.layout.frast);
		final ImageView toolImage = (ImageView)findViewById(R.id.axi);
		final ImageView sawImage = (ImageView)findViewById(R.id.sawero);
		toolImage.setVisibility(View.VISIBLE);
		sawImage.setVisibility(View.GONE);
		showForestTool(v);
		} else {
			Toast toast = Toast.makeText(getApplicationContext(),
					   "У Вас нет медного топора!", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
		}
	}

	public void axeiron (View v) {
		if(axe > 0) {
		forestTool = 2;
		setContentView(R.layout.frast);
		final ImageView toolImage = (ImageView)findViewById(R.id.axi);
		final ImageView sawImage = (ImageView)findViewById(R.id.sawero);
		toolImage.setVisibility(View.VISIBLE);
		sawImage.setVisibility(View.GONE);
		showForestTool(v);
		} else {
			Toast toast = Toast.makeText(getApplicationContext(),
					   "У Вас нет топора!", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
		}
	}

	public void axestall(View v) {
		if (modaxe > 0) {
		forestTool = 3;
		setContentView(R.layout.frast);
		final ImageView toolImage = (ImageView)findViewById(R.id.axi);
		final ImageView sawImage = (ImageView)findViewById(R.id.sawero);
		toolImage.setVisibility(View.VISIBLE);
		sawImage.setVisibility(View.GONE);
		showForestTool(v);
		} else {
			Toast toast = Toast.makeText(getApplicationContext(),
					   "У Вас нет стального топора!", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
		}
	}

	public void sawwood(View v) {
		if (saw > 0) {
		forestTool = 4;
		setContentView(R.layout.frast);
		final ImageView toolImage = (ImageView)findViewById(R.id.axi);
		final ImageView sawImage = (ImageView)findViewById(R.id.sawero);
		toolImage.setVisibility(View.VISIBLE);
		sawImage.setVisibility(View.GONE);
		showForestTool(v);
		} else {
			Toast toast = Toast.makeText(getApplicationContext(),
					   "У Вас нет пилы!", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
		}
	}

	public void sawstall(View v) {
		if(ironsaw > 0) {
		forestTool = 5;
		setContentView(R.layout.frast);
		final ImageView toolImage = (ImageView)findViewById(R.id.axi);
		final ImageView sawImage = (ImageView)findViewById(R.id.sawero);
		toolImage.setVisibility(View.VISIBLE);
		sawImage.setVisibility(View.GONE);
		showForestTool(v);
		} else {
			Toast toast = Toast.makeText(getApplicationContext(),
					   "У Вас нет стальной пилы!", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
		}
	}

	public void sawmech(View v) {
		// Saws 6 and 7 swap which image view is visible, because showForestTool draws them on
		// sawImage.
		if(sawer > 0) {
		forestTool = 6;
		setContentView(R.layout.frast);
		final ImageView toolImage = (ImageView)findViewById(R.id.axi);
		final ImageView sawImage = (ImageView)findViewById(R.id.sawero);
		toolImage.setVisibility(View.GONE);
		sawImage.setVisibility(View.VISIBLE);
		showForestTool(v);
		} else {
			Toast toast = Toast.makeText(getApplicationContext(),
					   "У Вас нет механической пилы I!", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
		}
	}

	public void sawmech2(View v) {
		if (sawer2 > 0) {
		forestTool = 7;
		setContentView(R.layout.frast);
		final ImageView toolImage = (ImageView)findViewById(R.id.axi);
		final ImageView sawImage = (ImageView)findViewById(R.id.sawero);
		toolImage.setVisibility(View.GONE);
		sawImage.setVisibility(View.VISIBLE);
		showForestTool(v);
		} else {
			Toast toast = Toast.makeText(getApplicationContext(),
					   "У Вас нет механической пилы II!", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
		}
	}

	/**
	 * Shows the colour legend layout in a dialog with no buttons. It closes by tapping outside or
	 * pressing Back.
	 */
	public void colari (View v) {
		LayoutInflater inflater = getLayoutInflater();
		final View colorLegend = inflater.inflate(R.layout.color, null);
		final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setView(colorLegend);
		dialog.show();
	}

	@SuppressWarnings({ "deprecation", "static-access" })
	public void price (View v) {
		backPresses = 0;
		// giftTaps counts taps. The first tap only animates and plays the sound, and every later tap
		// reopens the prize layout.
		giftTaps++;
		final ImageView giftIcon = (ImageView)findViewById(R.id.oiut);
		final Animation shake = AnimationUtils.loadAnimation(this, R.anim.translit);
		giftIcon.startAnimation(shake);
		knifeSound = sp.play(9, 1, 1, 1, 0, 1f);
//		Если количество кликов больше 1, откроется подарок!
		if (giftTaps > 1) {
		setContentView(R.layout.priz);
		final TextView giftText = (TextView)findViewById(R.id.giftText);
		// A stored start means a gift was claimed before. It is parsed back to milliseconds, and
		// text that is not a number throws here.
		if (!giftPrefs.getString("start", "").equals("")) {
			giftStart = Double.parseDouble(giftPrefs.getString("start", ""));
			giftTaken = true;
			_gift();
		} else {
		// With no claim stored the gift is ready, and getinpri will take its first-claim branch.
		giftTaken = false;
		giftText.setText("Забирай!!!");
		}
		}
	}

	public void giveForestPrize(View v) {
		final TextView pr = (TextView)findViewById(R.id.priz1);
		// n picks one tier out of 1000: acorn 1, pitch 4, maple leaves 5, clover 90, pine 100,
		// birch 100, wood 200, spruce 250, maple 250. n is always below 1000, so exactly one tier
		// runs.
		int n = new Random().nextInt(1000);
	    
	    // amount is 1 + nextInt(20), so 1..20.
	    int amount = 1 + new Random().nextInt(20);
			    if (n < 1) {
					pr.setBackgroundResource(R.drawable.acorn);
					// The stored gain is amount + 1, one more than the number written on the
					// label. For example, amount 7 adds 8.
					acorn = (acorn + 1 + amount);
					pr.setText(String.valueOf(amount));
			    } else if (n < 5) {
			    	pr.setBackgroundResource(R.drawable.pitch);
			    	pitch = (pitch + 1 + amount);
			    	pr.setText(String.valueOf(amount));
			    } else if (n < 10) {
			    	pr.setBackgroundResource(R.drawable.leaves);
			    	mapleLeaves = (mapleLeaves + 1 + amount);
			    	pr.setText(String.valueOf(amount));
			    } else if (n < 100) {
			    	pr.setBackgroundResource(R.drawable.clover);
			    	clover = (clover + 1 + amount);
			    	pr.setText(String.valueOf(amount));
			    } else if (n < 200) {
			    	pr.setBackgroundResource(R.drawable.pine);
			    	pine = (pine + 1 + amount);
			    	pr.setText(String.valueOf(amount));
			    } else if (n < 300) {
			    	pr.setBackgroundResource(R.drawable.birch);
			    	birch = (birch + 1 + amount);
			    	pr.setText(String.valueOf(amount));
			    } else if (n < 500) {
			    	pr.setBackgroundResource(R.drawable.wood);
			    	wood = (wood + (amount + 1));
			    	pr.setText(String.valueOf(amount));
			    } else if (n < 750) {
			    	pr.setBackgroundResource(R.drawable.spruce);
			    	spruce = (spruce + 1 + amount);
			    	pr.setText(String.valueOf(amount));
			    } else if (n < 1000) {
			    	pr.setBackgroundResource(R.drawable.mapple);
			    	maple = (maple + 1 + amount);
			    	pr.setText(String.valueOf(amount));
			    }
	}

	public void giveOrePrize(View v) {
		final TextView pr2 = (TextView)findViewById(R.id.priz2);
		// Tier sizes out of 1000: gold ingots 1, aluminium ingots 4, gold 5, malachite 90, legir
		// 100, iron ingots 100, coal ore 200, copper 250, coal 250.
		int n = new Random().nextInt(1000);
	    
	    int amount = 1 + new Random().nextInt(20);
			    // Same tiers as giveForestPrize, but for ores and ingots, shown on priz2.
			    if (n < 1) {
					pr2.setBackgroundResource(R.drawable.goldingot);
					goldIngots = (goldIngots + 1 + amount);
					pr2.setText(String.valueOf(amount));
			    } else if (n < 5) {
			    	pr2.setBackgroundResource(R.drawable.alluminijingot);
			    	aluminiumIngots = (aluminiumIngots + (1 + amount));
			    	pr2.setText(String.valueOf(amount));
			    } else if (n < 10) {
			    	pr2.setBackgroundResource(R.drawable.gold);
			    	gold = (gold + (1 + amount));
			    	pr2.setText(String.valueOf(amount));
			    } else if (n < 100) {
			    	pr2.setBackgroundResource(R.drawable.malachite);
			    	malachite = (malachite + 1 + amount);
			    	pr2.setText(String.valueOf(amount));
			    } else if (n < 200) {
			    	pr2.setBackgroundResource(R.drawable.ciron);
			    	legir = (legir + 1 + amount);
			    	pr2.setText(String.valueOf(amount));
			    } else if (n < 300) {
			    	pr2.setBackgroundResource(R.drawable.stall);
			    	ironIngots = (ironIngots + 1 + amount);
			    	pr2.setText(String.valueOf(amount));
			    } else if (n < 500) {
			    	pr2.setBackgroundResource(R.drawable.coalore);
			    	coalore = (coalore + 1 + amount);
			    	pr2.setText(String.valueOf(amount));
			    } else if (n < 750) {
			    	pr2.setBackgroundResource(R.drawable.copper);
			    	copper = (copper + (amount + 1));
			    	pr2.setText(String.valueOf(amount));
			    } else if (n < 1000) {
			    	pr2.setBackgroundResource(R.drawable.coal);
			    	coal = (coal + (amount + 1));
			    	pr2.setText(String.valueOf(amount));
			    }
	}

	public void giveToolPrize(View v) {
		final TextView pr3 = (TextView)findViewById(R.id.priz3);
		// Tier sizes out of 1000: boor 1, sawer 4, saw 5, axe 90, knifecop 100, schestern 100,
		// planks 200, copper ingots 250, borax 250.
		int n = new Random().nextInt(1000);
	    
	    int amount = 1 + new Random().nextInt(20);
			    // The first five tiers add exactly one tool and leave pr3's text as it was. Only
			    // the material tiers use amount.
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
			    	schestern = (schestern + 1 + amount);
			    	pr3.setText(String.valueOf(amount));
			    } else if (n < 500) {
			    	pr3.setBackgroundResource(R.drawable.plank);
			    	planks = (planks + (amount + 1));
			    	pr3.setText(String.valueOf(amount));
			    } else if (n < 750) {
			    	pr3.setBackgroundResource(R.drawable.copperingot);
			    	copperIngots = (copperIngots + (amount + 1));
			    	pr3.setText(String.valueOf(amount));
			    } else if (n < 1000) {
			    	pr3.setBackgroundResource(R.drawable.borax);
			    	borax = (borax + (amount + 1));
			    	pr3.setText(String.valueOf(amount));
			    }
	}
	
	/**
	 * Attaches the long-press code dialog to mainIma. The long press works only after this handler
	 * has run once.
	 */
	public void feron (View v) {
		TextView mainIma = (TextView)findViewById(R.id.mainIma);
		mainIma.setOnLongClickListener(new CheatLongClickListener());
	}
	/**
	 * Moves the lore text and image up 2 px per tick. At moil's 50 ms period that is 40 px per
	 * second, with no stopping point.
	 */
	class MoveTimerTask extends TimerTask{
		@Override
		public void run() {
			// A TimerTask runs on the Timer's own thread, so the view changes are posted to the UI
			// thread.
			runOnUiThread(new MoveRunnable());
		}
		class MoveRunnable implements Runnable{
			@Override
			public void run() {
				// The views are looked up on each tick, which finds them only while the history
				// layout is shown. older cancels historyTimer before leaving it.
				TextView lore = (TextView) findViewById(R.id.mopi);
				lore.setTranslationY(lore.getTranslationY() + -2);
				ImageView loreImage = (ImageView) findViewById(R.id.mop);
				loreImage.setTranslationY(loreImage.getTranslationY() + -2);
			}
		}
	}
	/**
	 * Shows the lore screen in an asset font, blocks manual scrolling and starts the upward drift
	 * 2.5 seconds later.
	 */
	public void moil(View v){setContentView(R.layout.history);
	TextView lore = (TextView) findViewById(R.id.mopi);
	ScrollView historyScroll = (ScrollView) findViewById(R.id.historyScrollView);
	// createFromAsset throws if the font file cannot be read.
	lore.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hl.ttf"));
	// The nested StringBuffers only join a greeting, the stored nickname and the fixed lore text.
	lore.setText(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("Здраствуй, ").append(namePrefs.getString(name, "Nickname")).toString()).append("! ").toString()).append("Ты попал в земли, из которой ты можешь выбраться по собственному желанию! \n«NordaTra - это альтернативная реальность,\nкоторая параллельна своему усмотрению,\nно ты не можешь видеть всё,\nчто пока, к сожалению...»\nВ этих строчках заключён весь смысл...\nСмысл Внутриземелья...\nТы можешь творить и крушить...\nКовать и плавить...\nПилить и рубить...\nКолотить, сверлить и точить...\nИсследовать и путешествовать...\nТорговать...\nЭто не касается одной простой игры!\nЭто касается всего Внутриземелья!\nЭто касается NordaTra!\n\n«Тебе говорят, что ты не прав?\nПусть докажут!\nЕсли ты желаешь и хочешь, то делай!»\nПричем здесь эти строчки?\nДвижение вперёд делает нас лучше, чем прежде...\nНо...\nВсегда найдутся люди, которые будут осуждать твои действия!\nЭто косвенно связано с Внутриземельем!\nКритика! Она везде одинакова!\nРазлично лишь твоё отношение к ней, и только!\nТвори... Создавай... Улучшай...\nНе позволяй плохим чувствам доминировать над собой...\n\nТайга, снег, горы, костер...\nЭто всё NordaTra!\nПредставь себе, что в деревне есть профессии, которые будут тесно связаны друг с другом но изолированы от мира условно!\nПолучится Внутреземелье!\nНо Внутриземелье это и есть NordaTra!\nА это означает что природа и человек тоже тесно связаны!\n\nВозможно NordaTra представляет из себя Скандинавскую местность где разбросаны Кельтские деревни, а за ними и целые королевства...\nНаселяют его возможно орки, тролли, гномы, эльфы, дварфы, люди, пустынные кочевники, захватчики с севера, викинги, аборигены, адские нечести и лесные селяне...\nВозможно королевства эти имеют названия: Колинар, Юрспия, Алдстен, Нардфраст, Гальдберг или даже Блакфарг...\nВозможно всё это происходило во времена Средневековья...\nВо времена купеческих гильдий...\nКогда крестьянин работал на полях...\nКогда кузнец ковал у наковальни...\nКогда шахтер раскалывал жилу в шахте...\nКогда лесник рубил вековую ель...\nКогда корабль плыл в соседнее королевство с товаром...\nКогда рыцарь владел землёй и был феодалом...\nКогда по морю плыли Голландские корабли...\nКогда Англия была страной с большим числом колоний...\nКогда Испанские конкистадоры исследовали Южную Америку...\n\nНеужели нельзя сказать, что такое NordaTra?\n\nМожно, но это лишь запутает тебя и введёт в заблуждение...\n\nА если попытаться?\n\nNordaTra - это клан, имеющий свой устав.\nNordaTra - это гильдия, имеющая свой перечень.\nNordaTra - это идеология, имеющая свои стандарты.\nNordaTra - это общество, изолированное от внешнего мира.\nNordaTra - это строй, имеющий свой порядок.\nNordaTra - это территория, имеющая свои границы.\n\nNordaTra состоит из таких, как ты, свободных людей, которые занимаются своим делом среди своих людей...\nИ это нас движет вперёд, не смотря на критику других.\nМы построены на своих стандартах и будем опираться на них...\nБудем сами создавать историю...\nБудем сами творить культуру...\nБудем такими какие мы есть...\nБудем едины среди своих!\nБудем NordaTra...\n\n\n\nАвтор: Alex Sample\nИдея взята из  ф.т. Minecraft\n\nNordaTra\n").toString()); 
    // ConsumeTouchListener keeps the user from scrolling, so only MoveTimerTask moves the text.
    historyScroll.setOnTouchListener(new ConsumeTouchListener());
    MoveTimerTask moveTimerTask = new MoveTimerTask();
		// Each call adds one more drift task, so a second visit doubles the speed. Once older has
		// cancelled historyTimer, this call throws IllegalStateException.
		historyTimer.scheduleAtFixedRate(moveTimerTask, 2500, 50);
  	}
	
	public void older(View view) {
		// A cancelled Timer can never take new tasks, so historyTimer is unusable after this.
		historyTimer.cancel();
		setContentView(R.layout.delcon);
	}
	
	/**
	 * Opens a web page with ACTION_VIEW. Unlike eko there is no catch, so with no app to handle
	 * the link, startActivity throws.
	 */
	public void sil(View view)
	{
		backPresses = 0;
		Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://profile.example/developer"));
        startActivity(intent);
	}

	public void cola(View view) { // новое окно у крафта
		// The play arguments are sound ID 7, full left and right volume, priority 1, no loop and
		// normal rate. The stream ID it returns, 0 on failure, goes into chopSound.
		chopSound = sp.play(7, 1, 1, 1, 0, 1); 
		backPresses = 0;
		// The chop sound has already played, so a refused tap still makes a sound.
		if (refusedForDrill()) {
			return;
		}
		// The craft labels are filled from the counters so they are current on entry. The add
		// handlers refresh only the labels they change.
		setContentView(R.layout.craft);
		TextView planText = findViewById(R.id.plan);
		planText.setText("В наличии: " + planks + ""); // у плана обьявления 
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
		backPresses = 0;
		// Only the first press of a run starts the timer. ++drillPresses makes drillPresses 1 from its reset value,
		// and later presses while the drill runs push it past 1 and start nothing.
		if (pick == 3) {
			++drillPresses;
			if (drillPresses > 0) {
				if (drillPresses < 2) {
					// The run ends after 100 ticks of 50 ms, about 5 seconds. For example, drillTicks
					// 40 gives drillEnd 140.
					drillEnd = drillTicks + 100;
					countdownOrDrillTask = new DrillTimerTask(view);
					_timer.scheduleAtFixedRate(countdownOrDrillTask, 0, 50);
				}
			} else {
				countdownOrDrillTask.cancel();
			}
		} else {
			Toast toast = Toast.makeText(getApplicationContext(),
					"Вы должны выбрать бур", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			// Any pick other than 3 also hides the drill button.
			Button drillButton = findViewById(R.id.ii);
			drillButton.setVisibility(View.GONE);
		}

	}

	/**
	 * Timer-thread task that ret runs every 50 ms on _timer. Each run posts a DrillTick to the UI
	 * thread.
	 */
	class DrillTimerTask extends TimerTask {

		private final View view;

		DrillTimerTask(View view) {
			this.view = view;
		}

		class DrillTick implements Runnable {

			private final View view;

			DrillTick(View view) {
				this.view = view;
			}

			/**
			 * This runs on the UI thread, so drillTicks, drillPresses and countdownOrDrillTask change on the same thread as the
			 * button handlers that read them.
			 */
			@Override
			public void run() {
				// Each tick counts as one mine tap through terr, so a 100-tick run adds 100 clicks
				// and 100 ore rolls.
				++drillTicks;
				terr(view);
				// The test is for equality. drillTicks rises by one per tick from below drillEnd, so it
				// meets drillEnd exactly once.
				if (drillTicks == drillEnd) {
					// Resetting drillPresses lets the next ret press start a new run.
					drillPresses = 0;
					countdownOrDrillTask.cancel();
				}
			}
		}

		@Override
		public void run() {
			// The tick is posted rather than run here because terr changes views.
			runOnUiThread(new DrillTick(view));
		}
	}

	/**
	 * Opens the furnace screen. The drill check comes before the sound, so a refused tap is
	 * silent.
	 */
	public void stones(View view) { 
		backPresses = 0;
		if (refusedForDrill()) {
			return;
		}
		fizzSound = sp.play(6, 1, 1, 1, 0, 1); 
		setContentView(R.layout.firestone);
		TextView naks = findViewById(R.id.naks);
		naks.setText("В наличии: " + nakal + "");
		TextView golderr = findViewById(R.id.golderr);
		golderr.setText("В наличии: " + goldIngots + ""); // у золотых слитков обьявления 
		TextView aluminerr = findViewById(R.id.aluminerr); // у слитков алюминия
		aluminerr.setText("В наличии: " + aluminiumIngots + "");	
		TextView coperr = findViewById(R.id.coperr); // медные слитки обьявления
		coperr.setText("В наличии: " + copperIngots + "");	
		TextView ironerr = findViewById(R.id.ironerr); // у железных обьявления 
		ironerr.setText("В наличии: " + ironIngots + "");	
		TextView irone = findViewById(R.id.irone); // у легировонных обьявления
		irone.setText("В наличии: " + legir + "");	
		TextView coperkni = findViewById(R.id.coperkni); // у медных ножей обьявления
		coperkni.setText("В наличии: " + knifecop + "");
		
	}
	
	public void eko(View view)
	{
		backPresses = 0;
		Intent intent = new Intent(Intent.ACTION_VIEW);
        // The market scheme is handled by the store app. Without one on the device the tap does
        // nothing.
        intent.setData(Uri.parse("market://details?id=com.nordatra.mymine"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
	}

	public void anv(View view) {
		backPresses = 0;
		if (refusedForDrill()) {
			return;
		}
		// The hammer is required to open the anvil but is not spent.
		if (molot > 0) {
			smithSound = sp.play(4, 1, 1, 1, 0, 1); 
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
	 * While a drill run is active, shows the wait toast and returns true, so the picks, ore store,
	 * workbench, furnace and anvil stay shut: the drill's ticks need the mine's views.
	 */
	boolean refusedForDrill() {
		// Example: after a finished run, drillTicks and drillEnd are both 140, so the check
		// passes.
		if (drillTicks >= drillEnd) {
			return false;
		}
		Toast toast = Toast.makeText(getApplicationContext(),
				"Вы должны подождать бур", Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
		return true;
	}

	/**
	 * The picks screen is refused while a drill run is active. Before any run, drillTicks and drillEnd are
	 * both 0, so it opens.
	 */
	public void pi(View view) {
		backPresses = 0;
		if (!refusedForDrill()) {
			setContentView(R.layout.picks);
		}
	}
	public void setlagaxe(View view) {
		backPresses = 0;
		// The axes screen stays blocked while sawTicks is below sawEnd.
		if (sawTicks < sawEnd) {
			Toast toast = Toast.makeText(getApplicationContext(),
					"Вы должны подождать пилу", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		} else {
			setContentView(R.layout.axes);
		}
	}

	/**
	 * Opens the ore store unless a drill run is active, and fills each label from its counter.
	 */
	public void work(View view) {
		backPresses = 0;
		if (!refusedForDrill()) {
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
			// The local TextView named bora hides the field, so this.bora is needed for the count.
			bora.setText("В наличии: " + this.bora + ""); // у боры
			TextView salt = (TextView) findViewById(R.id.salt);
			salt.setText("В наличии: " + salter + ""); // у соли
			TextView flint1 = (TextView) findViewById(R.id.flint);
			flint1.setText("В наличии: " + flint + ""); // у кремния
			TextView sulf = (TextView) findViewById(R.id.sulf);
			sulf.setText("В наличии: " + sera + ""); // у серы
		
		}

	}
	
	/**
	 * Returns to the mine. It reapplies the pick setup through showPick and refills the click and
	 * level labels from the stored counts.
	 */
	public void back(View v){
		backPresses=0;
		setContentView(R.layout.mine);
		showPick(v);
		TextView clicksText = (TextView) findViewById(R.id.click);
		TextView levelText = (TextView) findViewById(R.id.lvl);
		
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
		
		// The nested StringBuffer calls plus append("") give just the concatenated clicksText. For
		// example, mineClicks = 5 shows "Нажатий: 5".
		clicksText.setText(new StringBuffer().append
				(new StringBuffer()
				.append("Нажатий: "+mineClicks)).append("").toString());
		
		// mineLevel is a float, so the clicksText always has a decimal part. For example, mineLevel = 2 shows
		// "Уровень: 2.0".
		levelText.setText(new StringBuffer().append(new StringBuffer().append("Уровень: "+mineLevel)).append("").toString());
		
	}
	/**
	 * Opens Splash only when neither a saw nor a drill run is active. Either run shows the same
	 * saw toast.
	 */
	public void deep(View w){
		backPresses=0;
		if ((sawTicks >= sawEnd && drillTicks >= drillEnd)){
		    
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
		 backPresses=0;
			// Needs at least 20 planks, 1 mech and 1 boorik. All three counters drop, so all three
			// labels are refreshed.
			if (planks > 19 && mech>0 &&  boorik > 0) {

				// sp must already be initialised before any handler runs, or this line throws. The
				// first argument is a sound ID that must have been loaded into sp. The returned
				// stream ID goes into smithSound/fizzSound/chopSound and is not read again here.
				chopSound = sp.play(7, 1, 1, 1, 0, 1);
				planks -= 20;
				boorik -= 1;
				mech -=1;
				boor += 1;
				TextView burText = (TextView) findViewById(R.id.bur);
				TextView planText = (TextView) findViewById(R.id.plan);
				TextView mechaText = (TextView) findViewById(R.id.mecha);
				burText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (boor))).append("").toString());
				
				planText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (planks))).append("").toString());
				
				mechaText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (mech))).append("").toString());
			}
		}
	 public void addmech(View v) {
		 backPresses=0;
			// 20 planks and 10 schestern make 1 mech. The planks label is refreshed too because planks
			// was spent.
			if (planks > 19 && schestern > 9  ) {

				chopSound = sp.play(7, 1, 1, 1, 0, 1);
				schestern -= 10;
				planks -=20;
				mech += 1;
				
				TextView mechaText = (TextView) findViewById(R.id.mecha);
				TextView planText = (TextView) findViewById(R.id.plan);
				mechaText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (mech))).append("").toString());
				planText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (planks))).append("").toString());
			}
	 }
	 /**
	  * 6 legir and 1 aluminiumIngots make 1 schestern; the hammer is required but kept.
	  */
	 public void addschest(View v) {
		 backPresses=0;
			if (legir > 5 && aluminiumIngots > 0 &&  molot > 0) {

				smithSound = sp.play(4, 1, 1, 1, 0, 1);
				legir -= 6;
				aluminiumIngots -= 1;
				schestern += 1;
				TextView schesterText = (TextView) findViewById(R.id.schester);
				schesterText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (schestern))).append("").toString());
			}
	 }
	 /**
	  * 12 legir and 1 aluminiumIngots make 1 boorik; the hammer is required but kept.
	  */
	 public void addnakan(View v) {
		 backPresses=0;
			if (legir > 11 && aluminiumIngots > 0 &&  molot > 0) {

				smithSound = sp.play(4, 1, 1, 1, 0, 1);
				legir -= 12;
				aluminiumIngots -= 1;
				boorik += 1;
				
				TextView nokoText = (TextView) findViewById(R.id.noko);
				nokoText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (boorik))).append("").toString());
			}
	 }
	 public void addcopperknife(View v) {
		 backPresses=0;
			// 25 copperIngots and 10 coal make 1 knifecop.
			if (copperIngots > 24 && coal > 9  ) {

				fizzSound = sp.play(6, 1, 1, 1, 0, 1);
				copperIngots -= 25;
				coal -= 10;
				knifecop+=1;
				
				TextView coperkniText = (TextView) findViewById(R.id.coperkni);
				coperkniText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (knifecop))).append("").toString());
			}
	 }
	 /**
	  * 10 ironIngots and 1 wood make 1 ipick; the hammer is required but kept.
	  */
	 public void addipick(View v) {
		 backPresses=0;
			if (ironIngots > 9&&  wood > 0 && molot > 0) {

				ironIngots-= 10;
				smithSound = sp.play(4, 1, 1, 1, 0, 1);
				wood -= 1;
				ipick += 1;
				TextView ipiText = (TextView) findViewById(R.id.ipi);
				ipiText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (ipick))).append("").toString());
			}
	 }
	 /**
	  * 8 copperIngots and 1 wood make 1 cpick, with no hammer needed.
	  */
	 public void addcopick(View v) {
		 backPresses=0;
			if (copperIngots > 7  && wood > 0 ) {

				chopSound = sp.play(7, 1, 1, 1, 0, 1);
				copperIngots -= 8;
				wood -= 1;
				cpick += 1;
				TextView coppirkaText = (TextView) findViewById(R.id.coppirka);
				coppirkaText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (cpick))).append("").toString());
			}
	 }
	 /**
	  * 20 legir, 40 ironIngots and 10 aluminiumIngots make 1 ironsaw, without a sound.
	  */
	 public void addsawiron(View v) {
		 backPresses=0;
			if (legir > 19 && ironIngots > 39&&  aluminiumIngots > 9) {

				legir-= 20;
				ironIngots-= 40;
				aluminiumIngots-=10;
				ironsaw+= 1;
				TextView stallsawwText = (TextView) findViewById(R.id.stallsaww);
				stallsawwText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (ironsaw))).append("").toString());
			}
	 }
	 /**
	  * 1 legir and 10 coal make 1 nakal, and the legir label is refreshed as well.
	  */
	 public void addnakal(View v) {
		 backPresses=0;
			if (legir > 0  && coal > 9) {

				fizzSound = sp.play(6, 1, 1, 1, 0, 1);
				legir-= 1;
				coal-= 10;
				nakal+= 1;
				TextView naksText = (TextView) findViewById(R.id.naks);
				naksText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (nakal))).append("").toString());
				TextView ironeText = (TextView) findViewById(R.id.irone);
				ironeText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (legir))).append("").toString());
			}
	 }
	 public void addsawii(View v) {
		 backPresses=0;
			// 1 saw, 1 cepi, 2 schestern and 10 aluminiumIngots make 1 sawer2. Of the inputs, only the saw
			// label is refreshed here.
			if (saw > 0  && cepi > 0 && schestern >1 && aluminiumIngots>9) {

				saw-= 1;
				cepi-= 1;
				schestern-=2;
				aluminiumIngots-=10;
				sawer2+= 1;
				chopSound = sp.play(7, 1, 1, 1, 0, 1);
				TextView wodsawText = (TextView) findViewById(R.id.wodsaw);
				wodsawText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (saw))).append("").toString());
				
				TextView sawiiText = (TextView) findViewById(R.id.sawii);
				sawiiText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (sawer2))).append("").toString());
			}
	 }
	 /**
	  * 1 nakal makes 1 knife; the hammer is required but kept.
	  */
	 public void addknife(View v) {
		 backPresses=0;
			if (nakal > 0 && molot > 0 ) {

				smithSound = sp.play(4, 1, 1, 1, 0, 1);
				nakal-= 1;
				knife+= 1;
				
				TextView knifsText = (TextView) findViewById(R.id.knifs);
				knifsText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (knife))).append("").toString());
			}
	 }
	 /**
	  * Each tap turns 1 wood into 1 plank.
	  */
	 public void addplan(View v) {
		 backPresses=0;
			if (wood > 0 ) {

				chopSound = sp.play(7, 1, 1, 1, 0, 1);
				wood-= 1;
				planks+= 1;
				TextView planText = (TextView) findViewById(R.id.plan);
				planText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (planks))).append("").toString());
			}
	 }
	 /**
	  * 25 legir and 10 wood make 1 modaxe, with no hammer check.
	  */
	 public void addstallaxe(View v) {
		 backPresses=0;
			if (legir > 24 && wood > 9 ) {

				smithSound = sp.play(4, 1, 1, 1, 0, 1);
				legir-= 25;
				wood-= 10;
				modaxe+=1;
				TextView axitText = (TextView) findViewById(R.id.axit);
				axitText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (modaxe))).append("").toString());
			}
	 }
	 /**
	  * 16 legir and 32 aluminiumIngots make 1 cepi; the hammer is required but kept.
	  */
	 public void addstit(View v) {
		 backPresses=0;
			if (legir > 15  && aluminiumIngots > 31 && molot > 0) {

				legir-= 16;
				aluminiumIngots-= 32;
				cepi+= 1;
				smithSound = sp.play(4, 1, 1, 1, 0, 1);

				TextView stiitText = (TextView) findViewById(R.id.stiit);
				stiitText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (cepi))).append("").toString());
			}
	 }
	 /**
	  * 20 legir and 12 aluminiumIngots make 1 disk; the hammer is required but kept.
	  */
	 public void addpila(View v) {
		 backPresses=0;
			if (legir > 19  && aluminiumIngots > 11 && molot > 0) {

				legir-= 20;
				aluminiumIngots-= 12;
				disk+= 1;
				smithSound = sp.play(4, 1, 1, 1, 0, 1);
				TextView pilaText = (TextView) findViewById(R.id.pila);
				pilaText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (disk))).append("").toString());
			}
	 }
	 /**
	  * 20 ironIngots and 10 birch make 1 saw.
	  */
	 public void addwoodsaw(View v) {
		 backPresses=0;
			if (ironIngots > 19 && birch > 9 ) {

				chopSound = sp.play(7, 1, 1, 1, 0, 1);
				ironIngots-= 20;
				birch-= 10;
				saw+=1;
				TextView wodsawText = (TextView) findViewById(R.id.wodsaw);
				wodsawText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (saw))).append("").toString());
			}
	 }
	 /**
	  * 12 copperIngots and 2 wood make 1 copaxe.
	  */
	 public void addcopaxe(View v) {
		 backPresses=0;
			if (copperIngots > 11 && wood > 1 ) {

				chopSound = sp.play(7, 1, 1, 1, 0, 1);
				copperIngots-= 12;
				wood-= 2;
				copaxe+=1;
				TextView coppaxText = (TextView) findViewById(R.id.coppax);
				coppaxText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (copaxe))).append("").toString());
			}
	 }
	 public void addgoldingot(View v) {
		 backPresses=0;
			// 2 gold and 1 coal make 1 goldIngots.
			if (coal > 0 && gold > 1 ) {

				fizzSound = sp.play(6, 1, 1, 1, 0, 1);
				gold-=2;
				coal-= 1;
				goldIngots+=1;
				TextView golderrText = (TextView) findViewById(R.id.golderr);
				golderrText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (goldIngots))).append("").toString());
			}
	 }
	 public void addcopperingot(View v) {
		 backPresses=0;
			// 5 malachite and 1 coal make 1 copperIngots.
			if (coal > 0 && malachite > 4 ) {

				fizzSound = sp.play(6, 1, 1, 1, 0, 1);
				malachite-=5;
				coal-= 1;
				copperIngots+=1;
				TextView coperrText = (TextView) findViewById(R.id.coperr);
				coperrText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (copperIngots))).append("").toString());
			}
	 }
	 /**
	  * 1 iron ore and 1 coal make 1 ironIngots.
	  */
	 public void addstallingot(View v) {
		 backPresses=0;
			if (coal > 0 && iron > 0 ) {

				fizzSound = sp.play(6, 1, 1, 1, 0, 1);
				iron-=1;
				coal-= 1;
				ironIngots+=1;
				TextView ironerrText = (TextView) findViewById(R.id.ironerr);
				ironerrText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (ironIngots))).append("").toString());
			}
	 }
	 public void addstallingotat(View v) {
		 backPresses=0;
			// 5 coal, 8 borax and 3 ironIngots make 1 legir. Both the legir and ironIngots labels
			// change.
			if (coal > 4 && ironIngots > 2 && borax > 7 ) {

				fizzSound = sp.play(6, 1, 1, 1, 0, 1);
				coal-=5;
				borax-= 8;
				ironIngots-= 3;
				legir+= 1;
				TextView ironeText = (TextView) findViewById(R.id.irone);
				ironeText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (legir))).append("").toString());
				TextView ironerrText = (TextView) findViewById(R.id.ironerr);
				ironerrText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (ironIngots))).append("").toString());
			}
	 }
	 /**
	  * 1 boksit and 1 coal make 1 aluminiumIngots.
	  */
	 public void addaluminingot(View v) {
		 backPresses=0;
			if (coal > 0 && boksit > 0 ) {

				fizzSound = sp.play(6, 1, 1, 1, 0, 1);
				boksit-=1;
				coal-= 1;
				aluminiumIngots+=1;
				TextView aluminerrText = (TextView) findViewById(R.id.aluminerr);
				aluminerrText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (aluminiumIngots))).append("").toString());
			}
	 }
	 public void addmon(View v) {
		 backPresses=0;
			// Exchange rate is 25 goldIngots for 100 moneys. For example, 50 goldIngots yields 200 after
			// two taps.
			if ( goldIngots > 24 ) {

				chopSound = sp.play(7, 1, 1, 1, 0, 1);
				goldIngots-=25;
				moneys+=100;
				TextView monnText = (TextView) findViewById(R.id.monn);
				monnText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (moneys))).append("").toString());
			}
	 }
	 /**
	  * Both coal labels are refreshed first, so they show current values even when no coal ore is
	  * left. Then 1 coalore becomes 1 coal.
	  */
	 public void addcoal(View v) {
		 backPresses=0;
			TextView coalinText = (TextView) findViewById(R.id.coalin);
			coalinText.setText(new StringBuffer().append(
					new StringBuffer()
							.append("Уголь: " + (coal))).append("").toString());
			TextView coalinoreText = (TextView) findViewById(R.id.coalinore);
			coalinoreText.setText(new StringBuffer().append(
					new StringBuffer()
							.append("Угольная руда: " + (coalore))).append("").toString());
			if (coalore > 0 ) {
		 
				coalore-=1;
				coal+=1;
				chopSound = sp.play(7, 1, 1, 1, 0, 1);
				coalinText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("Уголь: " + (coal))).append("").toString());
			}
	 }
	 public void addgolds(View v) {
		 backPresses=0;
			// 1 goldIngots becomes 8 golds.
			if (goldIngots > 0 && molot > 0 ) {

				smithSound = sp.play(4, 1, 1, 1, 0, 1);
				goldIngots-=1;
				golds+=8;
				TextView goldsiText = (TextView) findViewById(R.id.goldsi);
				goldsiText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (golds))).append("").toString());
			}
	 }
	 /**
	  * 10 wood and 20 ironIngots make 1 axe.
	  */
	 public void addironaxe(View v) {
		 backPresses=0;
			if (wood > 9 && ironIngots > 19  ) {
			
				wood-=10;
				ironIngots -=20;
				axe += 1;
				chopSound = sp.play(7, 1, 1, 1, 0, 1);
				TextView iroaxeiText = (TextView) findViewById(R.id.iroaxei);
				iroaxeiText.setText(new StringBuffer().append(
						new StringBuffer()
								.append("В наличии: " + (axe))).append("").toString());
				
				// Each crafted axe also shows the achievement layout as a custom short toast at
				// the top.
				LayoutInflater inflater = getLayoutInflater();
		        View layout = inflater.inflate(R.layout.achive,
		                                       (ViewGroup) findViewById(R.id.toastlinear1));

		        Toast toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
		        toast.setView(layout);
		        toast.setGravity(Gravity.TOP, 0, 0);
		        toast.show();
			}
	 }

	/**
	 * Makes one hammer from 1 wood and 1 ironIngots, up to 10 in total. With 9, a tap makes the
	 * 10th; with 10, the toast shows. Missing wood or ingots does nothing and shows nothing.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public void addmolot(View view) {
		backPresses = 0;
		if (wood > 0) {
			if (ironIngots > 0) {	
				if(molot <10 ){
					chopSound = sp.play(7, 1F, 1F, 1, 0, 1F);
					wood--;
					ironIngots--;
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
	/**
	 * 1 bora and 1 salter make 8 borax; the hammer is required but kept.
	 */
	public void addborax(View view) {
		backPresses = 0;
		if (bora > 0) {
			if (salter > 0) {
				if (molot  > 0) {			
					smithSound = sp.play(4, 1F, 1F, 1, 0, 1F);
					bora--;
					salter--;
					borax = borax + 8;
					TextView borarText = (TextView) this.findViewById(R.id.borar);
					borarText.setText(new StringBuffer().append("В наличии: "+ borax).append("").toString());
				} 
				
			}
		}
	}
	public void addsawerro(View view) {
		backPresses = 0;
		// At least 50 planks are needed, and all 50 are spent at once.
		if (planks > 49) {
			if (mech > 0) {
				if (disk  > 0) {
					chopSound = sp.play(7, 1F, 1F, 1, 0, 1F);
					planks = planks - 50;
					disk--;
					mech--;
					sawer++;
					TextView sawinText = (TextView) this.findViewById(R.id.sawin);
					sawinText.setText(new StringBuffer().append("В наличии: "+ sawer).append("").toString());
					TextView planText = (TextView) this.findViewById(R.id.plan);
					planText.setText(new StringBuffer().append("В наличии: "+ planks).append("").toString());
					TextView mechaText = (TextView) this.findViewById(R.id.mecha);
					mechaText.setText(new StringBuffer().append("В наличии: "+ mech).append("").toString());					
				} 			
			}
		}
	}
	/**
	 * 1 flint and 1 kresalo make 1 ognivo.
	 */
	public void addog(View view) {
		backPresses = 0;
		if (flint > 0) {
			if (kresalo > 0) {
				chopSound = sp.play(7, 1F, 1F, 1, 0, 1F);
				flint--;
				kresalo--;
				ognivo++;
				TextView ognText = (TextView) this.findViewById(R.id.ogn);
				ognText.setText(new StringBuffer().append("В наличии: "+ ognivo).append("").toString());			
			}	
		}
	}
	public void addkres(View view) {
		backPresses = 0;
		// The hammer is required but not spent. Each kresalo costs one ironIngots.
		if (molot  > 0) {
			if (ironIngots > 0) {
				smithSound = sp.play(4, 1F, 1F, 1, 0, 1F);
				ironIngots--;
				kresalo++;
				TextView kreeText = (TextView) this.findViewById(R.id.kree);
				kreeText.setText(new StringBuffer().append("В наличии: "+ kresalo).append("").toString());
			}
		}
	}
	/**
	 * 1 coal, 1 sera and 1 salter make 4 gunpowder, and the coal label is rewritten too.
	 */
	@SuppressWarnings("deprecation")
	public void addgun(View view) {
		backPresses = 0;
		if (coal  > 0) {
			if (sera > 0) {
				if (salter > 0) {
					chopSound = sp.play(7, 1F, 1F, 1, 0, 1F);
					coal--;
					sera--;
					salter--;
					gunpowder = gunpowder + 4;
					TextView prahText = (TextView) this.findViewById(R.id.prah);
					prahText.setText(new StringBuffer().append("В наличии: "+ gunpowder).append("").toString());
					TextView coalinText = (TextView) this.findViewById(R.id.coalin);
					coalinText.setText(new StringBuffer().append("В наличии: "+ coal).append("").toString());				
				}		
			}
		}
	}
	/**
	 * 1 copper ore becomes 1 malachite; the hammer is required but kept. Both labels are
	 * refreshed.
	 */
	public void addmali(View view) {
		backPresses = 0;
		if (copper  > 0) {
			if (molot  > 0) {
				smithSound = sp.play(4, 1F, 1F, 1, 0, 1F);
				copper--;
				malachite++;;
				TextView copinText = (TextView) this.findViewById(R.id.copin);
				copinText.setText(new StringBuffer().append("Медная руда: "+ copper).append("").toString());
				TextView mallText = (TextView) this.findViewById(R.id.mall);
				mallText.setText(new StringBuffer().append("Малахит: "+ malachite).append("").toString());
			}
		}
	}
	/**
	 * Selects the plain pick, which needs no item. Like usec, usei and useb, it does not set
	 * maxOreId, so the first terr afterwards rolls with the previous range before terr updates it.
	 */
	public void usew(View view) {
		pick = 0;
		backPresses = 0;
 		setContentView(R.layout.mine);
 		TextView clicksText = (TextView) this.findViewById(R.id.click);
 		TextView levelText = (TextView) this.findViewById(R.id.lvl);
 		ImageView pickImage = (ImageView) findViewById(R.id.inn);
 		pickImage.setBackgroundResource(R.drawable.pick1);
 		
 		// pick was just set to 0, so this branch always runs.
 		if (pick != 3) {
 			Button drillButton = (Button) findViewById(R.id.ii);
 			drillButton.setVisibility(View.GONE);
 	 		}
 		else {
 			pickImage.setVisibility(View.GONE);
 		}
 		clicksText.setText(new StringBuffer().append("Нажатий: " +mineClicks).append("").toString());
 		levelText.setText(new StringBuffer().append("Уровень: " +mineLevel).append("").toString());
	}
	public void usec(View view) {
		backPresses = 0;
		// Needs at least one cpick; selecting it does not spend it.
		if (cpick  > 0) {
			pick = 1;
			setContentView(R.layout.mine);
	 		TextView clicksText = (TextView) this.findViewById(R.id.click);
	 		TextView levelText = (TextView) this.findViewById(R.id.lvl);
	 		ImageView pickImage = (ImageView) findViewById(R.id.inn);
	 		pickImage.setBackgroundResource(R.drawable.pick8);
	 		// pick is 1 here, so the drill button is always hidden.
	 		if (pick != 3) {
	 			Button drillButton = (Button) findViewById(R.id.ii);
	 			drillButton.setVisibility(View.GONE);
	 	 		}
	 			else {
	 			pickImage.setVisibility(View.GONE);
	 			}
			clicksText.setText(new StringBuffer().append("Нажатий: " +mineClicks).append("").toString());
			levelText.setText(new StringBuffer().append("Уровень: " +mineLevel).append("").toString());
		}
		else {
			Toast toast = Toast.makeText(getApplicationContext(),
					"У Вас нет медной кирки!", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();	
		}
	}
	public void usei(View view) {
		backPresses = 0;
		if (ipick  > 0) {
			pick = 2;
			setContentView(R.layout.mine);
	 		TextView clicksText = (TextView) this.findViewById(R.id.click);
	 		TextView levelText = (TextView) this.findViewById(R.id.lvl);
	 		ImageView pickImage = (ImageView) findViewById(R.id.inn);
		 	pickImage.setBackgroundResource(R.drawable.pick7);
 			// pick is 2 here, so only the first branch can run.
 			if (pick != 3) {
 				Button drillButton = (Button) findViewById(R.id.ii);
 				drillButton.setVisibility(View.GONE);
 		 		}
 			else {
 				pickImage.setVisibility(View.GONE);
 			}
			clicksText.setText(new StringBuffer().append("Нажатий: " +mineClicks).append("").toString());
			levelText.setText(new StringBuffer().append("Уровень: " +mineLevel).append("").toString());
		}
		else {
			Toast toast = Toast.makeText(getApplicationContext(),
					"У Вас нет стальной кирки!", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();	
		}
	}
	public void useb(View view) {
		backPresses = 0;
		if (boor  > 0) {
			pick = 3;
			setContentView(R.layout.mine);
	 		TextView clicksText = (TextView) this.findViewById(R.id.click);
	 		TextView levelText = (TextView) this.findViewById(R.id.lvl);
 			// pick is 3 here, so the else branch always runs and hides the pick image.
 			if (pick != 3) {
 				Button drillButton = (Button) findViewById(R.id.ii);
 				drillButton.setVisibility(View.GONE);
 		 	}
 			else {
 				ImageView pickImage = (ImageView) findViewById(R.id.inn);
 				pickImage.setVisibility(View.GONE);
 			}
			clicksText.setText(new StringBuffer().append("Нажатий: " +mineClicks).append("").toString());
			levelText.setText(new StringBuffer().append("Уровень: " +mineLevel).append("").toString());
		}
		else {
			Toast toast = Toast.makeText(getApplicationContext(),
					"У Вас нет бура!", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();	
		}
	}

	
	/**
	 * Recomputes mineLevel from mineClicks and refreshes the click, level and rank labels of the
	 * mine layout.
	 */
	public void showMineStats (View vie) {
		TextView clicksText = (TextView) this.findViewById(R.id.click);
 		TextView levelText = (TextView) this.findViewById(R.id.lvl);
 		TextView rankText = (TextView) this.findViewById(R.id.stat);
 		// The integer division happens before the float store. For 45 clicks, 45/10=4 and 4*2/4=2,
 		// so mineLevelTenths is 2.0 and mineLevel is 0.2. For 1000 clicks, mineLevel is 5.0.
 		mineLevelTenths = mineClicks/10 *2 /4;
 		mineLevel = mineLevelTenths/10;
		clicksText.setText(new StringBuffer().append("Нажатий: " +mineClicks).append("").toString());
		levelText.setText(new StringBuffer().append("Уровень: " +mineLevel).append("").toString());
		// Each band includes its upper bound, so exactly 10, 20, 50, 75 or 100 has a title too.
		if (mineLevel <= 5) {
			rankText.setText("Новичок");
		}
		if (mineLevel > 5 && mineLevel <= 10) {
			rankText.setText("Шахтёр");
		}
		if (mineLevel > 10 && mineLevel <= 20) {
			rankText.setText("Подмастерье");	
		}
		if (mineLevel > 20 && mineLevel <= 50) {
			rankText.setText("Кузнец");	
		}
		if (mineLevel > 50 && mineLevel <= 75) {
			rankText.setText("Торговец");	
		}
		if (mineLevel > 75 && mineLevel <= 100) {
			rankText.setText("Магнат");	
		}
		if (mineLevel > 100) {
			rankText.setText("Мастер");	
		}
		
	}
	public void terr(View view) {
		backPresses = 0;
		// showMineStats computes the level from the count before this click.
		showMineStats(null);
		TextView clicksText = (TextView) this.findViewById(R.id.click);
 		TextView levelText = (TextView) this.findViewById(R.id.lvl);
 		TextView rankText = (TextView) this.findViewById(R.id.stat);
 		
 		// This uses the same formula as showMineStats, so mineLevel matches what showMineStats just displayed.
 		mineLevelTenths = mineClicks/10 *2 /4;
 		mineLevel = mineLevelTenths/10;
 		
		// mineClicks rises after mineLevel is computed, so the labels pair the new count with the
		// level of the old count.
		mineClicks++;
		clicksText.setText(new StringBuffer().append("Нажатий: " +mineClicks).append("").toString());
		levelText.setText(new StringBuffer().append("Уровень: " +mineLevel).append("").toString());
		stikSound = sp.play(3, 1F, 1F, 1, 0, 1F);	
		if (mineLevel <= 5) {
			rankText.setText("Новичок");
		}
		if (mineLevel > 5 && mineLevel <= 10) {
			rankText.setText("Шахтёр");
		}
		if (mineLevel > 10 && mineLevel <= 20) {
			rankText.setText("Подмастерье");	
		}
		if (mineLevel > 20 && mineLevel <= 50) {
			rankText.setText("Кузнец");	
		}
		if (mineLevel > 50 && mineLevel <= 75) {
			rankText.setText("Торговец");	
		}
		if (mineLevel > 75 && mineLevel <= 100) {
			rankText.setText("Магнат");	
		}
		if (mineLevel > 100) {
			rankText.setText("Мастер");	
		}
		ImageView pickImage = (ImageView) findViewById(R.id.inn);  //Объект картинка в внутри горы
		ImageView oreImage = (ImageView) findViewById(R.id.ore);   //Объект картинка выпавшего ресурса
  		int min = 0;  //Минимальное значение для диапозона
  		int max = maxOreId;  //Максимальное значение для диапозона
  		Random rand = new Random();
  		// The range comes from maxOreId as left by the previous call, because maxOreId is only updated
  		// below. On the very first call maxOreId is 0, so nextInt(1) always gives id 0. With maxOreId 5
  		// the result is 0..5 inclusive, so ids above 5 need pick 1 or higher.
  		int id = rand.nextInt(max - min + 1) + min;  //Выбирает рандомное число для выпавшей руды
  		/*Делит выпавшую руду в зависимости от номера кирки*/
		if (pick == 0) {
			// Each pick sets the range and the per-drop yield oreYield for the next click. Pick 0 draws
			// from 0..5 with yield 1, pick 1 from 0..10 with yield 5, and picks 2 and 3 from 0..14
			// with yield 10.
			maxOreId = 5;
			oreYield = 1;
	 		Button drillButton = (Button) findViewById(R.id.ii);
	 		drillButton.setVisibility(View.GONE);
	 		pickImage.setBackgroundResource(R.drawable.pick1);
		}
		if (pick == 1) {
			maxOreId = 10;
			oreYield = 5;
	 		Button drillButton = (Button) findViewById(R.id.ii);
	 		drillButton.setVisibility(View.GONE);
	 		pickImage.setBackgroundResource(R.drawable.pick8);
		}
		if (pick == 2) {
			maxOreId = 14;
			oreYield = 10;
			Button drillButton = (Button) findViewById(R.id.ii);
	 		drillButton.setVisibility(View.GONE);
	 		pickImage.setBackgroundResource(R.drawable.pick7);
		}
		if (pick == 3) {
			maxOreId = 14;
			oreYield = 10;
 				pickImage.setVisibility(View.GONE);
		}
		/*Выбирает какая руда выпадает*/
			if (id == 0) {
				oreImage.setImageResource(R.drawable.coalore);
				coalore = coalore + oreYield;			
			}
			if (id == 1) {
				oreImage.setImageResource(R.drawable.coalore);
				coalore = coalore + oreYield;			
			}
			if (id == 2) {
				oreImage.setImageResource(R.drawable.copper);
				copper = copper + oreYield;
			}
			if (id == 8) {
				oreImage.setImageResource(R.drawable.gold);
				gold = gold + oreYield;
			}
			if (id == 7) {
				oreImage.setImageResource(R.drawable.iron);
				iron = iron + oreYield;
			}
			if (id == 5) {
				oreImage.setImageResource(R.drawable.malachite);
				malachite = malachite + oreYield;
			}
			if (id == 3) {
				oreImage.setImageResource(R.drawable.coal);
				coal = coal + oreYield;
			}
			if (id == 4) {
				oreImage.setImageResource(R.drawable.copper);
				copper = copper + oreYield;
			}
			if (id == 6) {
				oreImage.setImageResource(R.drawable.kinov);
				kinov = kinov + oreYield;
			}
			if (id == 9) {
				oreImage.setImageResource(R.drawable.copper);
				copper = copper + oreYield;
			}
			if (id == 10) {
				oreImage.setImageResource(R.drawable.boksit);
				boksit = boksit + oreYield;
			}
			if (id == 11) {
				oreImage.setImageResource(R.drawable.saltpeter);
				salter = salter + oreYield;
			}
			if (id == 12) {
				oreImage.setImageResource(R.drawable.bor);
				bora = bora + oreYield;
			}
			if (id == 13) {
				oreImage.setImageResource(R.drawable.flint);
				flint = flint + oreYield;
			}
			if (id == 14) {
				oreImage.setImageResource(R.drawable.sulfur);
				sera = sera + oreYield;
			}
			
			
		if (pick != 3) {   //Анимация кирки
			// The drill has its image hidden, so only the hand picks animate.
			Animation swing = AnimationUtils
					.loadAnimation(MainActivity.this, R.anim.pickanim);
			pickImage.startAnimation(swing);
		}
	}
	/**
	 * Start-screen tap. It shows the coins and animates, and from the second tap on it enters the
	 * mine and selects the best owned pick.
	 */
	@SuppressWarnings("deprecation")
	public void start(View view) { 
		backPresses = 0;       //Для кпонки назад	
	    u1++;
	    stikSound = sp.play(3, 1F, 1F, 1, 0, 1F);
		TextView coins = (TextView) this.findViewById(R.id.monn);
		// The coin text is rewritten on every tap, before the mine opens.
		coins.setText(new StringBuffer().append("    Твои монеты: "+moneys).append(" $    ").toString());
	    // startTaps counts taps on start. The first tap only plays a sound, shows coins and animates. The
	    // second and later taps enter the mine.
	    startTaps++;
				Animation swing = AnimationUtils.loadAnimation(MainActivity.this, R.anim.pickanim);
 				ImageView mineIcon = (ImageView) findViewById(R.id.im);
				mineIcon.startAnimation(swing);
 	    if (startTaps > 1) {
			stikSound = sp.play(3, 1F, 1F, 1, 0, 1F);		
	    	setContentView(R.layout.mine);
	    	// backgroundMusic is stopped only when entering the mine.
	    	backgroundMusic.stop();
	 		// showPick runs with the saved pick. The chain below then overrides it with the best
	 		// owned tool: the drill, then the ipick pick, then the cpick pick, then the plain
	 		// pick.
	 		showPick(view);
	 		showMineStats(null);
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
			yesSound = sp.play(2, 1F, 1F, 1, 0, 1F);		
			// Visibility is set again after the use call so that the drill button shows only with
			// pick 3.
			if (pick != 3) {
				Button drillButton = (Button) findViewById(R.id.ii);
		 		drillButton.setVisibility(View.GONE);
		 		ImageView pickImage = (ImageView) findViewById(R.id.inn);
		 		pickImage.setVisibility(View.VISIBLE);
			} else {
				Button drillButton = (Button) findViewById(R.id.ii);
		 		drillButton.setVisibility(View.VISIBLE);
		 		ImageView pickImage = (ImageView) findViewById(R.id.inn);
		 		pickImage.setVisibility(View.GONE);
			}
	    }
	}

    // Prints the greeting one character per tick into greetingText
    class TypewriterTask extends TimerTask {

        @Override
        public void run() {
            // Views may be changed only on the UI thread, so the timer thread posts the update.
            runOnUiThread(new TypewriterUpdate());
        }

        class TypewriterUpdate implements Runnable {

            @Override
            public void run() {
                // greetingShown counts the characters already shown and is cast to int for substring. With
                // the 17-character greeting, ticks show 0, 1, … 17 characters, and after the 18th
                // tick greetingShown is 18.
                greetingText.setText(greeting.substring(0, (int) greetingShown));
                greetingShown += 1;
                // Cancelling once greetingShown passes the text length stops the next tick from calling
                // substring with an end index of length + 1, which would throw
                // StringIndexOutOfBoundsException.
                if (greetingShown > greeting.length()) {
                    typewriterTask.cancel();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Most taps reset backPresses to 0, so only two Back presses with no such tap between them
        // finish the activity.
        backPresses++;
        // The toast shows on every press, including the second one that finishes.
        Toast.makeText(this, "Нажмите ещё раз чтобы выйти", Toast.LENGTH_SHORT).show();
        if(backPresses==2) {
            finish();
        }

    }

    /**
     * Short toast on the application context, used for the gift messages.
     */
    @Deprecated
    public void showMessage(String toastString) {
        Toast.makeText(getApplicationContext(), toastString, Toast.LENGTH_SHORT).show();
    }




    /**
     * Converts dp to px with the display density; for example, 10 dp at density 2.0 gives 20.0 px.
     */
    @Deprecated
    public float getDip(int input) {
        Resources r = getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, input, r.getDisplayMetrics());

    }


    /**
     * Width of the current display metrics in pixels.
     */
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





    /**
     * Restarts the music and reloads each saved counter. It runs after onCreate and again on every
     * return to this activity.
     */
    @Override
    protected void onResume() {

        super.onResume();


        // backgroundMusic must already be created when onResume runs, otherwise this throws
        // NullPointerException. After a pause, start() continues from the paused position.
        backgroundMusic.start();

        // Each key is read only when present, so a missing key keeps the field's current value, 0
        // on a first run.
        if (mSettings.contains("cou")) {
            forestClicks = mSettings.getInt("cou", 0);
        }
        if (mSettings.contains("counter")) {
            mineClicks = mSettings.getInt("counter", 0);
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
            // Key "boraxx" fills bora, while borax itself comes from "bbo".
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
            goldIngots = mSettings.getInt("g", 0);
        }
        if (mSettings.contains("c")) {
            copperIngots = mSettings.getInt("c", 0);
        }
        if (mSettings.contains("i")) {
            ironIngots = mSettings.getInt("i", 0);
        }
        if (mSettings.contains("a")) {
            aluminiumIngots = mSettings.getInt("a", 0);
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
            planks = mSettings.getInt("pl", 0);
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
            cedar = mSettings.getInt("ced", 0);
        }
        if (mSettings.contains("map")) {
            maple = mSettings.getInt("map", 0);
        }
        if (mSettings.contains("spc")) {
            spruce = mSettings.getInt("spc", 0);
        }
        if (mSettings.contains("lea")) {
            mapleLeaves = mSettings.getInt("lea", 0);
        }
        // pitch uses the literal "pich", which onPause also writes.
        if (mSettings.contains("pich")) {
            pitch = mSettings.getInt("pich", 0);
        }
        if (mSettings.contains("wtr")) {
            water = mSettings.getInt("wtr", 0);
        }
        if (mSettings.contains("ambr")) {
            amber = mSettings.getInt("ambr", 0);
        }
        if (mSettings.contains("stik")) {
            sticks = mSettings.getInt("stik", 0);
        }
        if (mSettings.contains("clo")) {
            clover = mSettings.getInt("clo", 0);
        }
        if (mSettings.contains("acorn")) {
            acorn = mSettings.getInt("acorn", 0);
        }

        if (mSettings.contains("axes")) {
            forestTool = mSettings.getInt("axes", 0);
        }
        if (mSettings.contains("axerr")) {
            altTextures = mSettings.getInt("axerr", 0);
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
            cider = mSettings.getInt("sdr", 0);
        }
    }



    /**
     * Pauses the music, saves each counter and banLevel, then pauses the sounds.
     */
    @Override
    protected void onPause() {

        super.onPause();

        // Pausing keeps the playback position for the start call in onResume.
        backgroundMusic.pause();

        // Every value that onResume reads must be written here under the same key. The keys differ
        // from the field names ("axes" holds forestTool, "axerr" holds altTextures, "fff" holds modaxe), so
        // renaming a key on one side alone loses that value on the next resume.
        SharedPreferences.Editor editor = mSettings.edit();
        // Each value gets its own editor and apply. apply writes in the background, and later
        // applies on the same file are kept in order.
        editor.putInt("kni", knife);
        editor.apply();

        SharedPreferences.Editor planksEditor = mSettings.edit();
        planksEditor.putInt("pl", planks);
        planksEditor.apply();

        SharedPreferences.Editor schesternEditor = mSettings.edit();
        schesternEditor.putInt("schester", schestern);
        schesternEditor.apply();

        SharedPreferences.Editor ipickEditor = mSettings.edit();
        ipickEditor.putInt("ipik", ipick);
        ipickEditor.apply();

        SharedPreferences.Editor cpickEditor = mSettings.edit();
        cpickEditor.putInt("copik", cpick);
        cpickEditor.apply();

        SharedPreferences.Editor mechEditor = mSettings.edit();
        mechEditor.putInt("mec", mech);
        mechEditor.apply();

        SharedPreferences.Editor boorikEditor = mSettings.edit();
        boorikEditor.putInt("bore", boorik);
        boorikEditor.apply();

        SharedPreferences.Editor nakalEditor = mSettings.edit();
        nakalEditor.putInt("naka", nakal);
        nakalEditor.apply();



        SharedPreferences.Editor boorEditor = mSettings.edit();
        boorEditor.putInt("boo", boor);
        boorEditor.apply();

        SharedPreferences.Editor forestClicksEditor = mSettings.edit();
        forestClicksEditor.putInt("cou", forestClicks);
        forestClicksEditor.apply();

        SharedPreferences.Editor mineClicksEditor = mSettings.edit();
        mineClicksEditor.putInt("counter", mineClicks);
        mineClicksEditor.apply();

        SharedPreferences.Editor coalEditor = mSettings.edit();
        coalEditor.putInt("coals", coal);
        coalEditor.apply();

        SharedPreferences.Editor coaloreEditor = mSettings.edit();
        coaloreEditor.putInt("coalores", coalore);
        coaloreEditor.apply();
        SharedPreferences.Editor copperEditor = mSettings.edit();
        copperEditor.putInt("copperores", copper);
        copperEditor.apply();
        SharedPreferences.Editor malachiteEditor = mSettings.edit();
        malachiteEditor.putInt("malac", malachite);
        malachiteEditor.apply();
        SharedPreferences.Editor ironEditor = mSettings.edit();
        ironEditor.putInt("irons", iron);
        ironEditor.apply();
        SharedPreferences.Editor kinovEditor = mSettings.edit();
        kinovEditor.putInt("kinovs", kinov);
        kinovEditor.apply();
        SharedPreferences.Editor boksitEditor = mSettings.edit();
        boksitEditor.putInt("boksits", boksit);
        boksitEditor.apply();
        SharedPreferences.Editor goldEditor = mSettings.edit();
        goldEditor.putInt("golds", gold);
        goldEditor.apply();
        SharedPreferences.Editor seraEditor = mSettings.edit();
        seraEditor.putInt("sullf", sera);
        seraEditor.apply();
        SharedPreferences.Editor salterEditor = mSettings.edit();
        salterEditor.putInt("sallt", salter);
        salterEditor.apply();
        SharedPreferences.Editor boraEditor = mSettings.edit();
        boraEditor.putInt("boraxx", bora);
        boraEditor.apply();
        SharedPreferences.Editor flintEditor = mSettings.edit();
        flintEditor.putInt("fli", flint);
        flintEditor.apply();
        SharedPreferences.Editor aluminiumIngotsEditor = mSettings.edit();
        aluminiumIngotsEditor.putInt("a", aluminiumIngots);
        aluminiumIngotsEditor.apply();
        SharedPreferences.Editor ironIngotsEditor = mSettings.edit();
        ironIngotsEditor.putInt("i", ironIngots);
        ironIngotsEditor.apply();
        SharedPreferences.Editor goldIngotsEditor = mSettings.edit();
        goldIngotsEditor.putInt("g", goldIngots);
        goldIngotsEditor.apply();
        SharedPreferences.Editor copperIngotsEditor = mSettings.edit();
        copperIngotsEditor.putInt("c", copperIngots);
        copperIngotsEditor.apply();
        SharedPreferences.Editor moneysEditor = mSettings.edit();
        moneysEditor.putInt("monz", moneys);
        moneysEditor.apply();
        SharedPreferences.Editor goldsEditor = mSettings.edit();
        goldsEditor.putInt("golda", golds);
        goldsEditor.apply();
        SharedPreferences.Editor boraxEditor = mSettings.edit();
        boraxEditor.putInt("bbo", borax);
        boraxEditor.apply();

        SharedPreferences.Editor woodEditor = mSettings.edit();
        woodEditor.putInt("wod", wood);
        woodEditor.apply();
        SharedPreferences.Editor molotEditor = mSettings.edit();
        molotEditor.putInt("mollo", molot);
        molotEditor.apply();
        SharedPreferences.Editor ognivoEditor = mSettings.edit();
        ognivoEditor.putInt("og", ognivo);
        ognivoEditor.apply();
        SharedPreferences.Editor kresaloEditor = mSettings.edit();
        kresaloEditor.putInt("mo", kresalo);
        kresaloEditor.apply();
        SharedPreferences.Editor gunpowderEditor = mSettings.edit();
        gunpowderEditor.putInt("guni", gunpowder);
        gunpowderEditor.apply();
        SharedPreferences.Editor pickEditor = mSettings.edit();
        pickEditor.putInt("pic", pick);
        pickEditor.apply();
        SharedPreferences.Editor legirEditor = mSettings.edit();
        legirEditor.putInt("legs", legir);
        legirEditor.apply();



        SharedPreferences.Editor birchEditor = mSettings.edit();
        birchEditor.putInt("bir", birch);
        birchEditor.apply();



        SharedPreferences.Editor cedarEditor = mSettings.edit();
        cedarEditor.putInt("ced", cedar);
        cedarEditor.apply();
        SharedPreferences.Editor pineEditor = mSettings.edit();
        pineEditor.putInt("pin", pine);
        pineEditor.apply();



        SharedPreferences.Editor spruceEditor = mSettings.edit();
        spruceEditor.putInt("spc", spruce);
        spruceEditor.apply();


        SharedPreferences.Editor mapleEditor = mSettings.edit();
        mapleEditor.putInt("map", maple);
        mapleEditor.apply();

        SharedPreferences.Editor yewEditor = mSettings.edit();
        yewEditor.putInt("yw", yew);
        yewEditor.apply();



        SharedPreferences.Editor pitchEditor = mSettings.edit();
        pitchEditor.putInt("pich", pitch);
        pitchEditor.apply();

        SharedPreferences.Editor waterEditor = mSettings.edit();
        waterEditor.putInt("wtr", water);
        waterEditor.apply();

        SharedPreferences.Editor amberEditor = mSettings.edit();
        amberEditor.putInt("ambr", amber);
        amberEditor.apply();

        SharedPreferences.Editor sticksEditor = mSettings.edit();
        sticksEditor.putInt("stik", sticks);
        sticksEditor.apply();
        SharedPreferences.Editor mapleLeavesEditor = mSettings.edit();
        mapleLeavesEditor.putInt("lea", mapleLeaves);
        mapleLeavesEditor.apply();
        SharedPreferences.Editor cloverEditor = mSettings.edit();
        cloverEditor.putInt("clo", clover);
        cloverEditor.apply();
        SharedPreferences.Editor acornEditor = mSettings.edit();
        acornEditor.putInt("acorn", acorn);
        acornEditor.apply();

        SharedPreferences.Editor forestToolEditor = mSettings.edit();
        forestToolEditor.putInt("axes", forestTool);
        forestToolEditor.apply();

        SharedPreferences.Editor altTexturesEditor = mSettings.edit();
        altTexturesEditor.putInt("axerr", altTextures);
        altTexturesEditor.apply();

        SharedPreferences.Editor knifecopEditor = mSettings.edit();
        knifecopEditor.putInt("dfg", knifecop);
        knifecopEditor.apply();

        SharedPreferences.Editor copaxeEditor = mSettings.edit();
        copaxeEditor.putInt("cpp", copaxe);
        copaxeEditor.apply();

        SharedPreferences.Editor axeEditor = mSettings.edit();
        axeEditor.putInt("iax", axe);
        axeEditor.apply();

        SharedPreferences.Editor modaxeEditor = mSettings.edit();
        modaxeEditor.putInt("fff", modaxe);
        modaxeEditor.apply();

        SharedPreferences.Editor sawEditor = mSettings.edit();
        sawEditor.putInt("wop", saw);
        sawEditor.apply();



        SharedPreferences.Editor ironsawEditor = mSettings.edit();
        ironsawEditor.putInt("iaxo", ironsaw);
        ironsawEditor.apply();

        SharedPreferences.Editor sawerEditor = mSettings.edit();
        sawerEditor.putInt("fffo", sawer);
        sawerEditor.apply();

        SharedPreferences.Editor sawer2Editor = mSettings.edit();
        sawer2Editor.putInt("wopo", sawer2);
        sawer2Editor.apply();

        SharedPreferences.Editor diskEditor = mSettings.edit();
        diskEditor.putInt("wpop", disk);
        diskEditor.apply();

        SharedPreferences.Editor cepiEditor = mSettings.edit();
        cepiEditor.putInt("ffof", cepi);
        cepiEditor.apply();
        SharedPreferences.Editor ciderEditor = mSettings.edit();
        ciderEditor.putInt("sdr", cider);
        ciderEditor.apply();


        // banLevel goes to a different preferences file ironsawEditor a String, so whatever reads "bloc" must
        // parse it back to an int. commit() writes synchronously, unlike the apply() calls above.
        banPrefs.edit()
                .putString("bloc", String.valueOf(banLevel))
                .commit();



        // Pauses every active SoundPool stream; onResume does not resume them.
        sp.autoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A Timer's thread, the player and the sound pool outlive the activity unless ended here.
        _timer.cancel();
        sawTimer.cancel();
        historyTimer.cancel();
        typewriterTimer.cancel();
        // Releasing the player and the pool frees their resources, so nothing may use them
        // afterwards.
        backgroundMusic.release();
        sp.release();
    }
    /**
     * Tapping does nothing.
     */
    public void electrosaw(View v) {

    }
	// Applies the cheat code typed into the dialog
	class CheatDialogClickListener implements DialogInterface.OnClickListener{
		private final EditText input;
		private final View view;
		CheatDialogClickListener(EditText input, View view) {
			this.input = input;
			this.view = view;
		}

	    /**
	     * Parses the typed number and applies the matching code, for example 3351 adds 1000
	     * moneys. Each code is tested separately, and since the values differ, at most one branch
	     * runs per confirmation.
	     */
	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	    	// The number input type only limits which characters can be typed: an empty field or a
	    	// number beyond int range is no code, and the dialog closes with nothing given.
	    	Integer code;
	    	try {
	    		code=new Integer(input.getText().toString());
	    	} catch (NumberFormatException e) {
	    		return;
	    	}
            {if(code==3351){moneys+=1000;Toast toast = Toast.makeText(getApplicationContext(), 
					"Вы получили 1000 монет", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();}
            	// 3351608 adds 2020 to mineClicks, which raises mineLevel at its next computation.
            	if(code==3351608){mineClicks+=2020;Toast toast = Toast.makeText(getApplicationContext(), 
    					"Вы получили 2020 кликов", Toast.LENGTH_LONG);
    			toast.setGravity(Gravity.CENTER, 0, 0);
    			toast.show();}
            	// 33335511 adds 100 each of gold, iron and copper ingots, plus 10 wood.
            	if(code==33335511){ironIngots+=100;goldIngots+=100;copperIngots+=100;wood+=10;
            	  Toast toast = Toast.makeText(getApplicationContext(), 
    					"Вы получили 100 слитков золота,железа,меди и 10 древесины", Toast.LENGTH_LONG);
    			toast.setGravity(Gravity.CENTER, 0, 0);
    			toast.show();}
            	// 880088 sets ipick to 1 instead of adding one.
            	if(code==880088){ipick=1;ipick=1;
          	  Toast toast = Toast.makeText(getApplicationContext(), 
  					"Вы получили железную кирку", Toast.LENGTH_LONG);
  			toast.setGravity(Gravity.CENTER, 0, 0);
  			toast.show();}
            	// 101 adds 200 wood, and 111 turns on the alternate textures.
            	if(code==101){wood+=200;
          	  Toast toast = Toast.makeText(getApplicationContext(), 
  					"Вы получили 200 дерева", Toast.LENGTH_LONG);
  			toast.setGravity(Gravity.CENTER, 0, 0);
  			toast.show();}
            	if(code==111){altTextures=1;
        		  Toast toast = Toast.makeText(getApplicationContext(), 
        					"Вы получили текстуры", Toast.LENGTH_LONG);
        			toast.setGravity(Gravity.CENTER, 0, 0);
        			toast.show();}
			// Code 0 calls bloc, which shows the ban layout and adds 10, then adds another 10.
			if(code==0){bloc(view);Toast toast = Toast.makeText(getApplicationContext(), 
					"Вы заблокированы!", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				banLevel+=10;}
		   // Code 1 sets each tool count to exactly 1, which also lowers any higher count.
		   if(code==1){cpick=1;ipick=1;boor=1;axe=1;copaxe=1;modaxe=1;saw=1;ironsaw=1;sawer=1;sawer2=1;knifecop=1;
		   Toast toast = Toast.makeText(getApplicationContext(), 
					"Вы получили все орудия", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		   }
	    } }
	}
	/**
	 * Builds a new numeric dialog on each long press and returns true, so the press counts as
	 * handled.
	 */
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
            return true;
			}		
	}
	
	// Swallows every touch event
	class ConsumeTouchListener implements OnTouchListener{
		/**
		 * Returning true for every event keeps the ScrollView from reacting to the finger.
		 */
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			return true;
		}
	}
	/**
	 * Rewrites a label with the time left until the next gift. _gift runs it every 10 ms, and each
	 * run posts a CountdownUpdater to the UI thread.
	 */
	class CountdownTimerTask extends TimerTask{
	TextView textView; 
	class CountdownUpdater implements Runnable{
		TextView textView; 
		CountdownUpdater(TextView tv){
			this.textView = tv;
		}
		public void run(){
		    // calendar is the shared field, so getinpri and this updater overwrite each other's
		    // instance. Each reads it right after assigning it.
		    calendar = Calendar.getInstance();
			// giftElapsed is the milliseconds elapsed since giftStart, and calendar is then set to the time
			// left of timefull. For example, 3,723,000 ms left is shown as "1 : 2 : 3", with no
			// zero padding.
			giftElapsed=calendar.getTimeInMillis()-giftStart;
			calendar.setTimeInMillis((long) (timefull-  giftElapsed));

	 // The test is strict: at exactly timefull elapsed the label reads "0 : 0 : 0". From then on
	 // "Забирай" is written every tick while the task keeps running.
	 if(giftElapsed>timefull)
		{textView.setText("Забирай");}
		else{textView.setText(String.valueOf(calendar.getTimeInMillis()/3600000)
	  		.concat(" : ")
	  	    .concat(String.valueOf((calendar.getTimeInMillis()%3600000)/60000)
	  		
	  						.concat(" : ")
				  	   .concat(String.valueOf((calendar.getTimeInMillis()%3600000)%60000/1000)))); 
				       
		// Remaining hours above 24 means giftElapsed is at or below -3,600,000, so the current time is
		// more than an hour before giftStart. This case stops the countdown, switches to the ban
		// layout and adds 10 to banLevel.
		if(calendar.getTimeInMillis()/3600000>24){CountdownTimerTask.this.cancel();banLevel+=10;setContentView(R.layout.ban);}}}
	}
CountdownTimerTask(TextView tv){
	this.textView = tv;
}
@Override
public void run(){
	runOnUiThread(new CountdownUpdater(this.textView));
	}
}
	
	/**
	 * Same right-swipe test as HupOneTouchListener, counting into thirdSwipes.
	 */
	class HupThreeTouchListener implements OnTouchListener{
		public boolean onTouch(View v,  MotionEvent event) {
		    switch(event.getAction()){
		    case MotionEvent.ACTION_DOWN:
		         swipeDownX = (int)event.getX();
		         break;
		    case MotionEvent.ACTION_UP:
		    	swipeUpX = (int)event.getX();
		         // swipeDownX - swipeUpX < -250 means the finger moved right by more than 250 px between down and
		         // up.
		         if(swipeDownX - swipeUpX < -250){
		        	 thirdSwipes+=1;   }
		         break;
		    }
		    return true; 
		}
		}
	/**
	 * Handles OK on the nickname dialog. Any other name is shown and stored at once, while the
	 * names text opens a numeric password prompt first.
	 */
	class NameClickListener implements DialogInterface.OnClickListener{
		private final EditText nameInput;
		NameClickListener(EditText nameInput){
		    this.nameInput = nameInput;
		}
		@Override
		public void onClick(DialogInterface arg0,
		int arg1){
			// The name equal to names needs a second password prompt. It reuses the passwordDialog builder,
			// so the title, view and button set here replace the earlier ones.
			if(nameInput.getText().toString().equals(names)){passwordDialog.setTitle("Введите пароль");
			  final EditText input = new EditText(MainActivity.this);
			  passwordDialog.setView(input);
			  input.setInputType(InputType.TYPE_CLASS_NUMBER);

			passwordDialog.setPositiveButton(
			  "OK",
			new PasswordClickListener(input,nameInput));


	        passwordDialog.create().show();

			}
		else{
			((TextView) findViewById(R.id.name)).setText(nameInput.getText().toString());
		    namePrefs.edit().putString(name, nameInput.getText().toString()).commit();
}
}
		/**
		 * Holds both inputs so that a correct password can save the name typed in the first
		 * dialog.
		 */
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
				// layout and adds 10 to banLevel.
				if(passwordInput.getText().toString().equals("10203040506070809")) {((TextView) findViewById(R.id.name)).setText(nameInput.getText().toString());
				namePrefs.edit().putString(name, nameInput.getText().toString()).commit();}
				else{
					setContentView(R.layout.ban);
					  banLevel+=10;
				}
			}
	}}

	class HupTwoTouchListener implements OnTouchListener{
		public boolean onTouch(View v, MotionEvent event) {
	   switch(event.getAction()){
		    case MotionEvent.ACTION_DOWN:
		    	swipeDownX = (int)event.getX();
		         break;
		    case MotionEvent.ACTION_UP:
		    	swipeUpX = (int)event.getX();
		         // swipeUpX - swipeDownX < -250 means the finger ended more than 250 px to the
		         // left of where it went down.
		         if(  swipeUpX-swipeDownX < -250)
		         {secondSwipes+=1;  }
		         break;
		    }
		    return true; 
		}
	}
	/**
	 * Drives the saw run: sawTimer calls this every 100 ms, and each run posts a SawTick, which
	 * rolls one forest drop.
	 */
	class SawTimerTask extends TimerTask{
		View view;
		class SawTick implements Runnable{
				View view;
			SawTick(View view){
				this.view = view;
			}
			public void run(){
					sawTicks++;
	  // ax looks up forest views, so the forest layout must stay shown while a saw run lasts. wase
	  // and setlagaxe refuse their screens meanwhile.
	  ax(view);
	// The repeating task stops only when sawTicks equals sawEnd exactly, and sawPresses is reset to 0 at
	// the same time.
	if(sawTicks==sawEnd){	sawPresses=0;  sawTask.cancel();}}}
	SawTimerTask(View view){
		this.view = view;
	}
	@Override
	public void run(){
		runOnUiThread(new SawTick(this.view));
		}
	}
	/**
	 * One-shot task scheduled by onCreate when a saved ban exists. It posts BanRunnable to the UI
	 * thread.
	 */
	class BlockCheckTask extends TimerTask{
		class BanRunnable implements Runnable{
			@Override
			public void run() {
				// Timers and animations are stopped before the layout is replaced. typewriterTimer.cancel()
				// ends that Timer for good, so nothing more can be scheduled on it.
				blockCheckTask.cancel();
			    typewriterTimer.cancel();
			    typewriterTask.cancel();
			    fadeIn.cancel();
                tipAnimation.cancel();
                // isPlaying guards the stop, so a paused or stopped player is left as it is.
                if( backgroundMusic.isPlaying()){backgroundMusic.stop();}
				setContentView(R.layout.ban);
				  // Each banned launch adds 10 more; a saved 10 becomes 20 once this runs and
				  // onPause saves it.
				  banLevel+=10;
			}
		}
		BlockCheckTask(){}
		@Override
		public void run(){
			runOnUiThread(new BanRunnable());
		}
		}
}
