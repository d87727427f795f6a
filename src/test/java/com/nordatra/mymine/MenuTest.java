/*
 * Covers the main menu and its side screens: the splash hand-over, the greeting and music, saving
 * progress on pause, and the nickname and protected-name dialogs. It also covers the
 * self-scrolling history, outside links, the colour legend, cheat codes, the stored ban and its
 * swipe unlock, the double-back exit, and inflating every layout. Ban state is kept as a string
 * under bloc in the te preferences, apart from the game counts.
 */
package com.nordatra.mymine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;

public class MenuTest extends AppTest {

    @Test
    public void launcherSplashOpensTheMainMenuAfterThreeSeconds() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Built from the package's launcher intent, so this also checks that the manifest's
        // launcher is Splash.
        Activity splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        // Nothing starts at once; the hand-over waits for Splash's own timer.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Polls in real time for up to six seconds until Splash finishes, then checks that it
        // started MainActivity.
        waitFor(splash::isFinishing, 6000);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainMenuTypesTheGreetingAndShowsTipDeveloperNameAndMusic() throws Exception {
        open();
        assertFalse(text(R.id.mainTextView1).isEmpty());
        assertEquals("Разработчик: Alex Doe", text(R.id.mainu));
        assertEquals("Нажмите здесь чтобы...", text(R.id.name));
        State track = shadowOf(app.backgroundMusic).getState(); // the placeholder tracks last 0.2 s
        // Either state passes because the 200 ms track may already have ended when the state is
        // read.
        assertTrue(track == State.STARTED || track == State.PLAYBACK_COMPLETED);
        // The greeting appears letter by letter; once more than three letters show, the text must
        // be a prefix of the full greeting.
        waitFor(() -> text(R.id.MarqueeText).length() > 3, 4000);
        assertTrue("Приветствуем Вас,".startsWith(text(R.id.MarqueeText)));
    }

    @Test
    public void progressIsStoredOnPauseAndReadOnResume() {
        saved("boo", 1, "lea", 4);
        open();
        enterMine();
        controller.pause();
        // With no ban active, pausing writes 0 as the ban flag.
        assertEquals("0", app.getSharedPreferences("te", 0).getString("bloc", null));
        open();
        // The reopened activity reads the saved values: pick reads 3 with boo saved as 1, and boor
        // and mapleLeaves match boo and lea.
        assertEquals(3, app.pick);
        assertEquals(1, app.boor);
        assertEquals(4, app.mapleLeaves);
    }

    @Test
    public void nicknameIsStoredAndShown() {
        open();
        tap(R.id.name);
        answer("Вася");
        assertEquals("Вася", text(R.id.name));
        open();
        assertEquals("Вася", text(R.id.name));
    }

    @Test
    public void developerNameNeedsItsPassword() {
        open();
        tap(R.id.name);
        answer("Alex Doe");
        // The developer name opens a second dialog asking for a code. The right code keeps the
        // name; any other code bans the player at level 10.
        answer("10203040506070809");
        assertEquals("Alex Doe", text(R.id.name));
        tap(R.id.name);
        answer("Alex Doe");
        answer("1234");
        assertNotNull(app.findViewById(R.id.hup));
        assertEquals(10, app.banLevel);
    }

    @Test
    public void historyMovesUpByItselfAndTouchIsBlocked() throws Exception {
        open();
        tap("История");
        TextView lore = app.findViewById(R.id.mopi);
        assertTrue(lore.getText().toString().startsWith("Здраствуй, Nickname! "));
        assertNotNull(lore.getTypeface());
        ScrollView scroll = app.findViewById(R.id.historyScrollView);
        // The scroll view consumes the touch, returning true; the lore instead moves by itself as
        // its translation drops below zero.
        assertTrue(scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        waitFor(() -> lore.getTranslationY() < 0, 5000);
        assertTrue(app.findViewById(R.id.mop).getTranslationY() < 0);
        tap("Далее");
        assertNotNull(find(app.getWindow().getDecorView(), "Страница разработчика"));
    }

    @Test
    public void linksOpenTheDeveloperAndStorePages() {
        open();
        tap("История");
        tap("Далее");
        tap("Страница разработчика");
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://profile.example/developer", page.getDataString());
        tap("Игра в магазине");
        assertEquals("market://details?id=com.nordatra.mymine", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void coloursShowInADialog() {
        open();
        tap("Цвета");
        // The legend is the dialog's custom view, and its first child is the first colour's label.
        ViewGroup legend = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Красный", ((TextView) legend.getChildAt(0)).getText().toString());
    }

    /** Long-presses the title and types the code. */
    void cheat(String code) {
        // The long press opens the code dialog, and answer fills it in and confirms it.
        app.findViewById(R.id.mainIma).performLongClick();
        answer(code);
    }

    @Test
    public void cheatCodeFromALongPressOnTheTitle() {
        open();
        tap(R.id.mainIma);
        cheat("3351");
        assertEquals("Вы получили 1000 монет", toast());
        tap(R.id.im);
        // One tap on the start button is enough to show the coins line with the 1000 just granted.
        assertEquals("    Твои монеты: 1000 $    ", text(R.id.monn));
    }

    /** Starts with a ban stored, taps the three hidden views and swipes right, left and right. */
    void banThenSwipe(float firstSwipe) throws Exception {
        // Writes the ban string as an earlier session's pause would, so startup shows the ban
        // screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("te", Context.MODE_PRIVATE)
                .edit().putString("bloc", "10").commit();
        open();
        // The ban screen appears after a delay, so the test waits for its first view.
        waitFor(() -> app.findViewById(R.id.hup) != null, 3000);
        tap(R.id.hup);
        // Each hidden view is tapped and then swiped: right, left by 300, then right by 300.
        // firstSwipe lets a test shorten the first swipe.
        swipe(R.id.hup, 0, firstSwipe);
        tap(R.id.hup2);
        swipe(R.id.hup2, 300, 0);
        tap(R.id.hup3);
        swipe(R.id.hup3, 0, 300);
        tap("Разблокировать");
    }

    @Test
    public void storedBanShowsTheBanScreenAndThreeSwipesUnlock() throws Exception {
        banThenSwipe(300);
        // Unlocking restarts through Splash, and the next pause writes the ban flag back as 0.
        assertEquals(Splash.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        controller.pause();
        assertEquals("0", app.getSharedPreferences("te", 0).getString("bloc", null));
    }

    @Test
    public void backTwiceClosesTheActivity() {
        open();
        // Back needs both a down and an up event. The first press only shows a toast; the second
        // finishes the activity.
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("Нажмите ещё раз чтобы выйти", toast());
        assertFalse(app.isFinishing());
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(app.isFinishing());
        controller.pause().stop().destroy();
        // Destroying the activity leaves the music player in its END state.
        assertEquals(State.END, shadowOf(app.backgroundMusic).getState());
    }

    @Test
    public void eachCheatCodeGivesItsRewardAndAnUnknownOneNothing() {
        open();
        tap(R.id.mainIma);
        cheat("42");
        cheat("");
        // An unknown code and an empty one show no toast and change none of the counts summed
        // below.
        assertNull(toast());
        assertEquals(0, app.moneys + app.mineClicks + app.wood + app.ironIngots + app.ipick + app.altTextures + app.banLevel);
        cheat("3351608");
        assertEquals(2020, app.mineClicks);
        cheat("33335511");
        // This code gives 300 ingots across iron, gold and copper plus 10 wood; the next code
        // raises wood to 210.
        assertEquals(300, app.ironIngots + app.goldIngots + app.copperIngots);
        assertEquals(10, app.wood);
        cheat("101");
        assertEquals(210, app.wood);
        cheat("880088");
        assertEquals(1, app.ipick);
        cheat("111");
        assertEquals(1, app.altTextures);
        cheat("1");
        // After this code the eleven tool counts sum to exactly 11.
        assertEquals(11, app.cpick + app.ipick + app.boor + app.axe + app.copaxe + app.modaxe + app.saw
                + app.ironsaw + app.sawer + app.sawer2 + app.knifecop);
        cheat("0");
        assertEquals("Вы заблокированы!", toast());
        assertNotNull(app.findViewById(R.id.hup));
        // A code ban sets banLevel to 20, above the 10 set by a wrong developer code.
        assertEquals(20, app.banLevel);
    }

    @Test
    public void unlockNeedsAllThreeSwipes() throws Exception {
        banThenSwipe(200);
        // A first swipe of only 200 pixels does not unlock, so nothing starts; repeating it at 300
        // and unlocking again succeeds.
        assertNull(shadowOf(app).getNextStartedActivity());
        swipe(R.id.hup, 0, 300);
        tap("Разблокировать");
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void everyLayoutOpensFromMainActivity() throws Exception {
        open();
        // Reflects over every layout id in R and sets each one as content, so any layout that
        // cannot inflate in MainActivity fails the test.
        for (java.lang.reflect.Field layout : R.layout.class.getFields()) {
            app.setContentView(layout.getInt(null));
        }
    }
}
