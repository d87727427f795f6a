/*
 * Tests the mine: entering and digging with each pick, the drill's automatic run, and the ore
 * store. It also tests the furnace, anvil, workbench and workshop, the level ranks and the way
 * back to the surface. Most tests seed counts under short preference keys, restart, enter with two
 * taps and press station buttons by their visible text. checkRecipe and dig restart the activity
 * repeatedly, so app always means the latest instance. sum is shared with ForestTest to total
 * slices of the count arrays.
 */
package com.nordatra.mymine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import java.util.function.IntSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MineTest extends AppTest {

    @Test
    public void startEntersTheMineOnTheSecondTapAndDiggingDropsOre() {
        open();
        tap(R.id.im);
        // After the first tap alone the dig button is still absent.
        assertNull(app.findViewById(R.id.inn));
        tap(R.id.im);
        tap(R.id.inn);
        assertEquals("Нажатий: 1", text(R.id.click));
        assertEquals("Уровень: 0.0", text(R.id.lvl));
        assertEquals("Новичок", text(R.id.stat));
        assertEquals(1, app.coalore + app.copper + app.coal + app.malachite); // one unit with the plain pick
    }

    @Test
    public void picksScreenChoosesOnlyOwnedPicks() {
        saved("copik", 1);
        open();
        enterMine();
        tap("Кирки");
        tap("Стальная кирка");
        // Choosing a pick that is not owned only shows a toast; an owned one sets pick and returns
        // to the digging view.
        assertEquals("У Вас нет стальной кирки!", toast());
        tap("Медная кирка");
        assertEquals(1, app.pick);
        assertNotNull(app.findViewById(R.id.inn));
        tap("Кирки");
        tap("Назад");
        // Back shows the digging screen with its counter at 0, since no dig has happened yet.
        assertEquals("Нажатий: 0", text(R.id.click));
    }

    @Test
    public void drillDigsAHundredTimesAndLocksTheStationsMeanwhile() throws Exception {
        saved("boo", 1, "mollo", 1);
        open();
        enterMine();
        // With boo saved, the drill button ii is visible.
        assertEquals(View.VISIBLE, app.findViewById(R.id.ii).getVisibility());
        tap(R.id.ii);
        for (String station : new String[] {"Кирки", "Руда", "Верстак", "Печь", "Наковальня", "Мастерская"}) {
            // Resetting means each station is checked against its own toast, not the one before.
            ShadowToast.reset();
            tap(station);
            assertEquals(station, "Вы должны подождать бур", toast());
            // The refusal leaves the digging screen in place.
            assertNotNull(station, app.findViewById(R.id.click));
        }
        // Waits up to 15 s of real time for the drill's 100 automatic digs. The counter then shows
        // exactly 100 because no manual dig was made.
        waitFor(() -> app.drillTicks == 100, 15000);
        assertEquals("Нажатий: 100", text(R.id.click));
        tap("Кирки");
        assertNotNull(find(app.getWindow().getDecorView(), "Бур"));
    }

    @Test
    public void oreStoreShowsTheCounts() {
        saved("coals", 3, "sullf", 2);
        open();
        enterMine();
        tap("Руда");
        assertEquals("В наличии: 3", text(R.id.coalin));
        assertEquals("В наличии: 2", text(R.id.sulf));
    }

    @Test
    public void furnaceSmeltsACopperIngot() {
        // Five malachite and one coal make exactly one copper ingot, leaving both at 0.
        saved("malac", 5, "coals", 1);
        open();
        enterMine();
        tap("Печь");
        assertEquals("В наличии: 0", text(R.id.coperr));
        tap("Медный слиток");
        assertEquals("В наличии: 1", text(R.id.coperr));
        assertEquals(0, app.malachite);
        assertEquals(0, app.coal);
    }

    @Test
    public void anvilNeedsAHammerAndForgesAFlintSteel() {
        saved("wod", 1, "i", 2);
        open();
        enterMine();
        tap("Наковальня");
        assertEquals("У Вас нет молота!", toast());
        tap("Верстак");
        tap("Молот");
        tap("Назад");
        tap("Наковальня");
        tap("Кресало");
        assertEquals("В наличии: 1", text(R.id.kree));
        // The hammer and the flint steel together use up both seeded iron ingots.
        assertEquals(0, app.ironIngots);
    }

    @Test
    public void workbenchMakesPlanksAndAnIronAxeWithItsAchievement() {
        saved("wod", 11, "i", 20);
        open();
        enterMine();
        tap("Верстак");
        tap("Доски");
        assertEquals("В наличии: 1", text(R.id.plan));
        tap("Железный топор");
        assertEquals("В наличии: 1", text(R.id.iroaxei));
        // The achievement toast carries a custom view; finding its image view shows the
        // achievement fired.
        assertNotNull(ShadowToast.getLatestToast().getView().findViewById(R.id.achiveImageView1));
    }

    @Test
    public void workshopOpensAboveLevelOne() {
        // At 199 clicks the workshop is refused; two digs raise the count to 201, and it then
        // opens.
        saved("counter", 199);
        open();
        enterMine();
        tap("Мастерская");
        assertEquals("Ваш уровень должен быть выше 1 !", toast());
        tap(R.id.inn);
        tap(R.id.inn);
        tap("Мастерская");
        tap("Гильдия");
        assertEquals("Функция пока недоступна!", toast());
        tap("Назад");
        assertNotNull(app.findViewById(R.id.inn));
    }

    @Test
    public void surfaceGoesBackThroughSplashButNotWhileDrilling() throws Exception {
        saved("boo", 1);
        open();
        enterMine();
        tap(R.id.ii);
        // While the drill runs, the surface button refuses and starts nothing.
        tap("На поверхность");
        assertEquals("Вы должны подождать пилу", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
        waitFor(() -> app.drillTicks == 100, 15000);
        tap("На поверхность");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
    }

    /** Stocks a recipe's inputs, one of them one short in turn, then all of them exactly. */
    void checkRecipe(String station, String recipe, IntSupplier made, Object... need) {
        // shortOf walks the value slots and ends equal to need.length, which is the round where
        // every input is exact. For three inputs it runs 0, 2 and 4 short, then 6 full.
        for (int shortOf = 0; shortOf <= need.length; shortOf += 2) {
            Object[] stock = need.clone();
            if (shortOf < need.length) {
                // Only the selected input is one below its requirement; the others stay at the
                // needed amount.
                stock[shortOf + 1] = (Integer) need[shortOf + 1] - 1;
            }
            saved(stock);
            open();
            enterMine();
            tap(station);
            tap(recipe);
            assertEquals(shortOf < need.length ? 0 : 1, made.getAsInt());
            // Pausing stores the counts so they can be read back from preferences.
            controller.pause();
            for (int i = 0; i < need.length; i += 2) {
                // The default of -1 shows a key that was never written.
                int left = app.getSharedPreferences(MainActivity.APP_PREFERENCES, 0).getInt((String) need[i], -1);
                // A refused craft leaves every count as stocked; a successful one uses each input
                // down to 0.
                assertEquals(shortOf < need.length ? stock[i + 1] : 0, left);
            }
        }
    }

    @Test
    public void recipeWithTooLittleOfAnyInputChangesNothing() {
        checkRecipe("Печь", "Легированный слиток", () -> app.legir, "coals", 5, "i", 3, "bbo", 8);
        // The anvil needs a hammer. saved adds keys without clearing, so this one survives the
        // restarts inside the next checkRecipe.
        saved("mollo", 1);
        checkRecipe("Наковальня", "Цепь", () -> app.cepi, "legs", 16, "a", 32);
        checkRecipe("Верстак", "Механическая пила II", () -> app.sawer2, "wop", 1, "ffof", 1, "schester", 2, "a", 10);
    }

    @Test
    public void hammersStopAtTen() {
        // With ten hammers saved, the workbench refuses an eleventh and takes none of the wood or
        // iron.
        saved("mollo", 10, "wod", 1, "i", 1);
        open();
        enterMine();
        tap("Верстак");
        tap("Молот");
        assertEquals("Слишком много молотов!", toast());
        assertEquals(10, app.molot);
        assertEquals(1, app.wood);
    }

    @Test
    public void rankFollowsTheLevelBands() {
        // One dig is added to each value before the rank is read. 1020 and 2000 share a rank, and
        // the final 20021 clicks read as level 100.1.
        int[] clicks = {0, 1020, 2000, 2020, 4020, 10020, 15020, 20020};
        String[] ranks = {"Новичок", "Шахтёр", "Шахтёр", "Подмастерье", "Кузнец", "Торговец", "Магнат", "Мастер"};
        for (int i = 0; i < clicks.length; i++) {
            saved("counter", clicks[i]);
            open();
            enterMine();
            tap(R.id.inn);
            assertEquals("clicks " + clicks[i], ranks[i], text(R.id.stat));
        }
        assertEquals("Уровень: 100.1", text(R.id.lvl));
    }

    /** Digs 200 times with the best owned pick; returns the ore counts. */
    int[] dig(Object... owned) {
        saved(owned);
        open();
        enterMine();
        // Each dig adds one unit with the plain pick, five with copper and ten with steel, so 200
        // digs give the totals of 200, 1000 and 2000 checked below.
        for (int i = 0; i < 200; i++) {
            tap(R.id.inn);
        }
        // Indices 0 to 3 are the plain pick's ores, 4 to 7 are first reached with copper, and 8 to
        // 11 only with steel.
        return new int[] {app.coalore, app.copper, app.coal, app.malachite, app.kinov, app.iron, app.gold,
                app.boksit, app.salter, app.bora, app.flint, app.sera};
    }

    static int sum(int[] counts, int from, int to) {
        int total = 0;
        for (int i = from; i < to; i++) {
            total += counts[i];
        }
        return total;
    }

    @Test
    public void eachDropRaisesTheCountOfTheOreItShows() {
        int[] pictures = {R.drawable.coalore, R.drawable.copper, R.drawable.coal, R.drawable.malachite};
        open();
        enterMine();
        for (int i = 0; i < 200; i++) {
            int[] before = {app.coalore, app.copper, app.coal, app.malachite};
            tap(R.id.inn);
            int[] after = {app.coalore, app.copper, app.coal, app.malachite};
            // Reads which drawable resource the ore picture was last set from; exactly that ore's
            // count must rise by one.
            int shown = shadowOf(((ImageView) app.findViewById(R.id.ore)).getDrawable()).getCreatedFromResId();
            for (int k = 0; k < pictures.length; k++) {
                assertEquals("picture " + k, before[k] + (shown == pictures[k] ? 1 : 0), after[k]);
            }
        }
    }

    @Test
    public void eachPickDropsItsOresInItsAmounts() {
        int[] plain = dig();
        assertEquals(200, sum(plain, 0, 12));
        assertEquals(0, sum(plain, 4, 12));

        int[] copper = dig("copik", 1);
        assertEquals(1000, sum(copper, 0, 12));
        assertTrue(sum(copper, 4, 8) > 0);
        assertEquals(0, sum(copper, 8, 12));

        int[] steel = dig("ipik", 1);
        assertEquals(2000, sum(steel, 0, 12));
        assertTrue(sum(steel, 8, 12) > 0);
        for (int count : steel) {
            // Steel yields come in tens, so every count is a multiple of ten.
            assertEquals(0, count % 10);
        }
    }
}
