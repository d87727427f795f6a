/*
 * Checks the daily gift. The last claim time is stored as a millisecond string under start in the
 * tt preferences. After a claim the screen counts down a day. A claim within that day is refused,
 * and one after it gives prizes. A stored time in the future bans the player. Tests write that
 * timestamp directly to place the last claim an hour ago, 25 hours ago or two hours ahead.
 */
package com.nordatra.mymine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GiftTest extends AppTest {

    /**
     * Milliseconds in an hour, used to offset the stored claim time from now.
     */
    static final long HOUR = 3600000L;

    static void giftTakenAt(long millis) {
        RuntimeEnvironment.getApplication().getSharedPreferences("tt", 0).edit()
                .putString("start", String.valueOf(millis)).commit();
    }

    void openGift() {
        open();
        // Two taps on the same button open the gift screen.
        tap(R.id.oiut);
        tap(R.id.oiut);
    }

    int prizes() {
        // Totals the nine counts a gift can raise; it is zero before any claim because no progress
        // is seeded.
        return app.acorn + app.pitch + app.mapleLeaves + app.clover + app.pine + app.birch + app.wood
                + app.spruce + app.maple;
    }

    @Test
    public void firstGiftGivesThreePrizesThenCountsDownADay() throws Exception {
        openGift();
        assertEquals("Забирай!!!", text(R.id.giftText));
        tap("Получить подарок");
        assertEquals("Поздравляем", toast());
        assertTrue(prizes() > 0);
        assertFalse(text(R.id.priz1).isEmpty());
        assertFalse(text(R.id.priz2).isEmpty());
        assertNotNull(app.findViewById(R.id.priz3).getBackground());
        long taken = Long.parseLong(app.getSharedPreferences("tt", 0).getString("start", ""));
        assertTrue(System.currentTimeMillis() - taken < 60000);
        // The countdown is set by a timer, so it is polled; just after a claim it reads 23 hours,
        // 59 minutes and some seconds.
        waitFor(() -> text(R.id.giftText).startsWith("23 : 59 : "), 2000);
        assertTrue(text(R.id.giftText).startsWith("23 : 59 : "));
        tap("Получить подарок");
        assertEquals("Жди", toast());
    }

    @Test
    public void giftIsRefusedBeforeADayAndGivenAfter() throws Exception {
        giftTakenAt(System.currentTimeMillis() - HOUR);
        openGift();
        // Claimed one hour ago, so 22 full hours remain, for example 22 : 59 : xx.
        waitFor(() -> text(R.id.giftText).startsWith("22 : "), 2000);
        assertTrue(text(R.id.giftText).startsWith("22 : "));
        tap("Получить подарок");
        assertEquals("Жди", toast());
        assertEquals(0, prizes());

        giftTakenAt(System.currentTimeMillis() - 25 * HOUR);
        openGift();
        waitFor(() -> text(R.id.giftText).equals("Забирай"), 2000);
        assertEquals("Забирай", text(R.id.giftText));
        tap("Получить подарок");
        assertEquals("Поздравляем", toast());
        assertTrue(prizes() > 0);
    }

    @Test
    public void clockSetBackBans() throws Exception {
        // A claim time two hours ahead means the clock went back; the ban screen appears and
        // banLevel reaches at least 10.
        giftTakenAt(System.currentTimeMillis() + 2 * HOUR);
        openGift();
        waitFor(() -> app.findViewById(R.id.hup) != null, 2000);
        assertNotNull(app.findViewById(R.id.hup));
        assertTrue(app.banLevel >= 10);
    }
}
