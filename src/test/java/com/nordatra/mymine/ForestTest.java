/*
 * Checks the forest. Entry needs a copper knife, and each chop raises the click counter and rank.
 * The tools screen switches only to owned tools. The auto saw makes a hundred chops while blocking
 * the store and tools screens, and the store lists fifteen counts. Each scenario seeds
 * preferences, restarts the activity and enters with two taps.
 */
package com.nordatra.mymine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class ForestTest extends AppTest {

    void enterForest() {
        // The same button must be tapped twice to reach the chopping screen.
        tap(R.id.shopp);
        tap(R.id.shopp);
    }

    @Test
    public void forestNeedsACopperKnifeAndChoppingCountsAndHarvests() {
        open();
        tap(R.id.shopp);
        assertEquals("Вы не можете идти в лес без ножа!", toast());
        // With dfg saved as 1, the restarted activity lets the two taps reach the forest.
        saved("dfg", 1);
        open();
        enterForest();
        assertEquals("Нажатий: 2", text(R.id.clicko)); // entering runs ax and countForestClick once each
        tap(R.id.axi);
        assertEquals("Нажатий: 3", text(R.id.clicko));
        // Three clicks still show level 0.0; the rank test shows bands change only after thousands
        // of clicks.
        assertEquals("Уровень: 0.0", text(R.id.lvlo));
        assertEquals("Новичок", text(R.id.stato));
        tap("Склад");
        tap("В лес");
        assertNotNull(app.findViewById(R.id.axi));
    }

    @Test
    public void toolsAreChosenOnlyWhenOwned() {
        saved("dfg", 1, "fffo", 1);
        open();
        enterForest();
        tap("Инструменты");
        tap("Медный топор");
        assertEquals("У Вас нет медного топора!", toast());
        tap("Механическая пила I");
        // forestTool 6 is the first mechanical saw, which hides the chopping button and shows the
        // saw view.
        assertEquals(6, app.forestTool);
        assertEquals(View.GONE, app.findViewById(R.id.axi).getVisibility());
        assertEquals(View.VISIBLE, app.findViewById(R.id.sawero).getVisibility());
        tap("Инструменты");
        tap("Медный нож");
        assertEquals(0, app.forestTool);
        assertEquals(View.VISIBLE, app.findViewById(R.id.axi).getVisibility());
    }

    @Test
    public void autoSawChopsAHundredTimesAndLocksTheStoreAndTools() throws Exception {
        saved("dfg", 1);
        open();
        enterForest();
        tap("Автопила");
        tap("Склад");
        assertEquals("Вы должны подождать пилу", toast());
        tap("Инструменты");
        assertEquals("Вы должны подождать пилу", toast());
        // The refused tap never opened the store layout, so its rows are absent.
        assertNull(app.findViewById(R.id.idoak));
        // The saw runs on timers, so this waits up to 20 s of real time. The counter then reads
        // 102: the two entry clicks plus the hundred saw chops.
        waitFor(() -> app.sawTicks == 100, 20000);
        assertEquals("Нажатий: 102", text(R.id.clicko));
        tap("Склад");
        assertNotNull(app.findViewById(R.id.idoak));
    }

    @Test
    public void woodStoreShowsTheFifteenCounts() {
        // Oak and pine are compared with the fields because the entry chop may add to them. The
        // isidr row must show the 2 stored under sdr.
        saved("dfg", 1, "wod", 7, "sdr", 2, "pin", 3);
        open();
        enterForest();
        tap("Склад");
        int[] ids = {R.id.idoak, R.id.idpine, R.id.idsprus, R.id.idbirch, R.id.idyew, R.id.idcedr, R.id.idmapl,
                R.id.idpitch, R.id.idwat, R.id.idacorn, R.id.idclow, R.id.idambr, R.id.idmaplev, R.id.idstiki,
                R.id.idisidr};
        for (int id : ids) {
            assertTrue(text(id).startsWith("В наличии: "));
        }
        assertEquals("В наличии: " + app.wood, text(R.id.idoak));
        assertEquals("В наличии: " + app.pine, text(R.id.idpine));
        assertEquals("В наличии: 2", text(R.id.idisidr));
    }

    @Test
    public void forestRankFollowsTheLevelBands() {
        // Entering adds two clicks and the tap one more, so 2040 becomes 2043 before the rank is
        // read. Each value lands just inside a band.
        int[] clicks = {0, 2040, 4040, 8040, 20040, 30040, 40040};
        String[] ranks = {"Новичок", "Лесоруб", "Дровосек", "Лесник", "Лесничий", "Плотник", "Мастер из леса"};
        for (int i = 0; i < clicks.length; i++) {
            saved("dfg", 1, "cou", clicks[i]);
            open();
            enterForest();
            tap(R.id.axi);
            assertEquals("clicks " + clicks[i], ranks[i], text(R.id.stato));
        }
    }

    /** Chops 300 times with the tool chosen by its button; returns the 15 harvest counts. */
    int[] chop(String tool, Object... owned) {
        saved(owned);
        open();
        enterForest();
        tap("Инструменты");
        tap(tool);
        for (int i = 0; i < 300; i++) {
            tap(R.id.axi);
        }
        // Index order matters to the callers: 0 to 2 are oak, birch and pine, and 11 to 14 are
        // spruce, yew, maple and cedar.
        return new int[] {app.wood, app.birch, app.pine, app.cider, app.acorn, app.mapleLeaves, app.pitch,
                app.sticks, app.amber, app.clover, app.water, app.spruce, app.yew, app.maple, app.cedar};
    }

    @Test
    public void knifeGivesOnlyOakBirchAndPine() {
        int[] knife = chop("Медный нож", "dfg", 1);
        assertTrue(knife[0] > 0 && knife[1] > 0 && knife[2] > 0);
        assertEquals(0, MineTest.sum(knife, 3, 15));

        // Only indices 0 to 2 can receive the single entry chop's yield, so indices 3 to 14 must
        // stay multiples of five.
        int[] axe = chop("Железный топор", "iax", 1);
        assertTrue(MineTest.sum(axe, 11, 15) > 0);
        for (int i = 3; i < 15; i++) {
            assertEquals(0, axe[i] % 5); // entering the forest chops once with the knife
        }
    }
}
