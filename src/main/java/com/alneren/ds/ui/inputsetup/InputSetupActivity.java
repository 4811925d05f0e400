package com.alneren.ds.ui.inputsetup;

import android.hardware.input.InputManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drasticds.emulator.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.DeviceChange;
import unnamed.DispatchLambda;
import unnamed.DispatchLambdaTypesKt;
import unnamed.FilterOwner;
import unnamed.FilterResult;
import unnamed.InputFilterCoroutine;
import unnamed.InputSnapshot;
import unnamed.NoResult;

/**
 * Controller setup: lists the connected controllers and the current position of every joystick
 * axis they have, so the user can see which axis a stick or trigger moves, and which buttons they cover.
 */
public final class InputSetupActivity extends AppCompatActivity
        implements InputManager.InputDeviceListener, FilterOwner {
    /** Current value of each joystick axis of the connected controllers, by axis id. */
    public final Map<Integer, Float> axisValues = new LinkedHashMap<>();
    /**
     * What the connected controllers cover with the gamepad bindings: a FilterResult with the buttons they cover once
     * they cover every system button, else NoResult.
     */
    public Object coveredButtons = NoResult.INSTANCE;
    private TextView axesView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.input_setup);
        axesView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        axesView.setPadding(padding, padding, padding, padding);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(axesView);
        setContentView(scrollView);
        getSystemService(InputManager.class).registerInputDeviceListener(this, null);
        onInputDeviceChanged(0);
    }

    @Override
    protected void onDestroy() {
        getSystemService(InputManager.class).unregisterInputDeviceListener(this);
        super.onDestroy();
    }

    @Override
    public void onInputDeviceAdded(int deviceId) {
        onInputDeviceChanged(deviceId);
    }

    @Override
    public void onInputDeviceRemoved(int deviceId) {
        onInputDeviceChanged(deviceId);
    }

    /** Any device change lists the joystick axes of the devices connected now, each at 0 (DispatchLambda kind 9). */
    @Override
    public void onInputDeviceChanged(int deviceId) {
        DispatchLambdaTypesKt.emitNow(new DispatchLambda(9, this), new DeviceChange(deviceId));
        showAxes();
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (!event.isFromSource(InputDevice.SOURCE_CLASS_JOYSTICK)) {
            return super.onGenericMotionEvent(event);
        }
        for (Integer axis : axisValues.keySet()) {
            axisValues.put(axis, event.getAxisValue(axis));
        }
        showAxes();
        return true;
    }

    private void showAxes() {
        coverButtons();
        if (axisValues.isEmpty()) {
            axesView.setText(R.string.input_setup_no_controller);
            return;
        }
        StringBuilder text = new StringBuilder();
        text.append(coveredButtons instanceof FilterResult
                ? getString(R.string.input_setup_buttons, TextUtils.join(", ", ((FilterResult) coveredButtons).buttons))
                : getString(R.string.input_setup_buttons_missing)).append("\n\n");
        for (Map.Entry<Integer, Float> axis : axisValues.entrySet()) {
            text.append(MotionEvent.axisToString(axis.getKey())).append(": ")
                    .append(String.format(Locale.ROOT, "%.2f", axis.getValue())).append('\n');
        }
        axesView.setText(text);
    }

    /** Finds which buttons the connected controllers cover. */
    private void coverButtons() {
        List<InputDevice> controllers = new ArrayList<>();
        for (int id : InputDevice.getDeviceIds()) {
            InputDevice device = InputDevice.getDevice(id);
            if (device != null && (device.supportsSource(InputDevice.SOURCE_GAMEPAD)
                    || device.supportsSource(InputDevice.SOURCE_JOYSTICK))) {
                controllers.add(device);
            }
        }
        coveredButtons = new InputFilterCoroutine(this, null, 0).invoke(controllers, InputSnapshot.gamepad(), null);
    }
}
