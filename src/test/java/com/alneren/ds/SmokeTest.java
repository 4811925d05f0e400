package com.alneren.ds;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appStarts() {
        assertEquals(DrasticDSApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertEquals("DS Emulator", RuntimeEnvironment.getApplication().getString(com.drasticds.emulator.R.string.app_name));
    }
}
