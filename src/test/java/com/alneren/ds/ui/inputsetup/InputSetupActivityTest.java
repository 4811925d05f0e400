/*
 * Checks which system buttons the input setup screen reports as covered by a connected controller,
 * under Robolectric. Each test fakes one gamepad through the shadow input manager, then builds and
 * starts the activity and reads its coveredButtons field. The device must therefore be registered
 * before the activity is set up. A controller with the mode key yields a FilterResult of buttons,
 * while one without it yields the shared NoResult instance.
 */
package com.alneren.ds.ui.inputsetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.input.InputManager;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FilterResult;
import unnamed.NoResult;
import unnamed.SystemButton;

@RunWith(RobolectricTestRunner.class)
public class InputSetupActivityTest {
    /** Connects a gamepad with these keys and a right trigger. */
    private static void connectGamepad(int id, int... keys) {
        InputManager inputManager = RuntimeEnvironment.getApplication().getSystemService(InputManager.class);
        InputDevice gamepad = new InputDevice.Builder().setId(id).setName("Gamepad " + id)
                .setSources(InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK)
                .addMotionRange(MotionEvent.AXIS_RTRIGGER, InputDevice.SOURCE_JOYSTICK, 0f, 1f, 0f, 0f, 0f)
                .build();
        shadowOf(inputManager).addInputDevice(gamepad);
        shadowOf(inputManager).addInputDeviceKeys(id, keys);
    }

    @Test
    public void aControllerWithEverySystemButtonCoversTheButtonsItHas() {
        connectGamepad(7, KeyEvent.KEYCODE_BUTTON_MODE, KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_START);

        InputSetupActivity activity = Robolectric.buildActivity(InputSetupActivity.class).setup().get();

        // Fast forward is on the trigger axis, the menu on the mode key.
        assertEquals(new FilterResult(Arrays.asList(SystemButton.A, SystemButton.START, SystemButton.MENU,
                SystemButton.FAST_FORWARD)), activity.coveredButtons);
    }

    @Test
    public void aControllerWithoutTheMenuKeyCoversNothing() {
        connectGamepad(8, KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B);

        InputSetupActivity activity = Robolectric.buildActivity(InputSetupActivity.class).setup().get();

        // assertSame rather than assertEquals: the result must be the singleton itself, not an
        // equal value.
        assertSame(NoResult.INSTANCE, activity.coveredButtons);
    }
}
