/*
 * Checks the singleton AdFreeManager against Robolectric's shadow clock: each test grants a
 * period, moves the system clock forward, then reads the active flag, the state holder's value and
 * the formatted remaining time. Both tests use the same INSTANCE, so the first assertion expects
 * that no earlier grant is still running in it.
 */
package com.alneren.ds.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The ad-free period: 24 hours from a grant, a grant during a period extends it, and it lapses on time. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.alneren.ds.ads")
public class AdFreeManagerTest {
    private final AdFreeManager manager = AdFreeManager.INSTANCE;

    @Test
    public void grantLastsTwentyFourHours() {
        assertFalse(manager.isAdFreeActive());
        manager.grant24HoursAdFree();
        assertTrue(manager.isAdFreeActive());
        assertEquals(Boolean.TRUE, manager.getAdFreeState().getValue());
        // Whole hours still show their minutes, so an exact 24 hours is "24h 0m".
        assertEquals("24h 0m", manager.getRemainingTimeFormatted());

        ShadowSystemClock.advanceBy(Duration.ofHours(23).plusMinutes(30));
        assertTrue(manager.isAdFreeActive());
        // After 23h30m of a 24h period, 30 minutes remain, and with zero hours the hours part is
        // dropped entirely.
        assertEquals("30m", manager.getRemainingTimeFormatted());

        // Reaching the exact end ends the period, so a remaining time of zero already counts as
        // expired and formats as an empty string.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30));
        assertFalse(manager.isAdFreeActive());
        // The state holder reports false after only the clock moved, with no further grant call.
        assertEquals(Boolean.FALSE, manager.getAdFreeState().getValue());
        assertEquals("", manager.getRemainingTimeFormatted());
    }

    @Test
    public void secondGrantExtendsTheRunningPeriod() {
        manager.grant24HoursAdFree();
        ShadowSystemClock.advanceBy(Duration.ofHours(10));
        manager.grant24HoursAdFree();
        // A grant after 10 hours adds 24 hours to the 14 that remain (14 + 24 = 38) rather than
        // restarting from now, which would give 24h.
        assertEquals("38h 0m", manager.getRemainingTimeFormatted());

        // 37h59m of the 38 hours leaves one minute, and the next minute lands exactly on the end.
        ShadowSystemClock.advanceBy(Duration.ofHours(37).plusMinutes(59));
        assertTrue(manager.isAdFreeActive());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        assertFalse(manager.isAdFreeActive());
    }
}
