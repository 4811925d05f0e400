/*
 * Describes the touch-control buttons and how controller inputs bind to them. Each DeviceBinding
 * pairs one button with a primary and a secondary InputTarget, with EmptyKey meaning none.
 * InputSnapshot.gamepad builds a default set of bindings, one per button. FilterResult and
 * NoResult are the two answers to which buttons the controllers cover.
 */
package unnamed

import android.view.KeyEvent
import android.view.MotionEvent

/** A button of the emulator's touch controls: the DS buttons and the emulator's own (system) buttons. */
enum class SystemButton {
    /**
     * Declaration order fixes the ordinals, and the two system buttons come last.
     */
    A, B, X, Y, L, R, START, SELECT, UP, DOWN, LEFT, RIGHT, MENU, FAST_FORWARD;

    companion object {
        /** The emulator's own buttons, which a controller must cover before the touch controls hide them. */
        @JvmField
        val SYSTEM_BUTTONS: List<SystemButton> = listOf(MENU, FAST_FORWARD)
    }
}

/** What a controller input a button is bound to. */
sealed class InputTarget

/** A controller axis (a stick or trigger). */
class AxisTarget(@JvmField val axis: Int) : InputTarget()

/** A controller key. */
class KeyTarget(@JvmField val keyCode: Int) : InputTarget()

/** No input. */
object EmptyKey : InputTarget()

/** A button and the two controller inputs it is bound to. */
class DeviceBinding(
    @JvmField val button: SystemButton,
    @JvmField val primary: InputTarget,
    @JvmField val secondary: InputTarget,
) {
    /**
     * False only when both inputs are EmptyKey; as a single object, it is compared against that
     * one instance.
     */
    fun isBound(): Boolean = primary != EmptyKey || secondary != EmptyKey
}

/** The controller bindings of every button. */
class InputSnapshot(@JvmField val bindings: ArrayList<DeviceBinding>) {
    companion object {
        /** The bindings of a standard gamepad. */
        @JvmStatic
        fun gamepad(): InputSnapshot {
            // Shorthand for a key-only binding: the key is primary and secondary is EmptyKey.
            fun key(button: SystemButton, keyCode: Int) = DeviceBinding(button, KeyTarget(keyCode), EmptyKey)
            // One binding per button, in enum order. Each d-pad key is paired with a hat axis: up
            // and down share AXIS_HAT_Y, and left and right share AXIS_HAT_X, so the binding alone
            // does not say which way. Fast forward is the only button with an axis as primary, the
            // right trigger, with R2 as its key.
            return InputSnapshot(
                arrayListOf(
                    key(SystemButton.A, KeyEvent.KEYCODE_BUTTON_A),
                    key(SystemButton.B, KeyEvent.KEYCODE_BUTTON_B),
                    key(SystemButton.X, KeyEvent.KEYCODE_BUTTON_X),
                    key(SystemButton.Y, KeyEvent.KEYCODE_BUTTON_Y),
                    key(SystemButton.L, KeyEvent.KEYCODE_BUTTON_L1),
                    key(SystemButton.R, KeyEvent.KEYCODE_BUTTON_R1),
                    key(SystemButton.START, KeyEvent.KEYCODE_BUTTON_START),
                    key(SystemButton.SELECT, KeyEvent.KEYCODE_BUTTON_SELECT),
                    DeviceBinding(SystemButton.UP, KeyTarget(KeyEvent.KEYCODE_DPAD_UP), AxisTarget(MotionEvent.AXIS_HAT_Y)),
                    DeviceBinding(SystemButton.DOWN, KeyTarget(KeyEvent.KEYCODE_DPAD_DOWN), AxisTarget(MotionEvent.AXIS_HAT_Y)),
                    DeviceBinding(SystemButton.LEFT, KeyTarget(KeyEvent.KEYCODE_DPAD_LEFT), AxisTarget(MotionEvent.AXIS_HAT_X)),
                    DeviceBinding(SystemButton.RIGHT, KeyTarget(KeyEvent.KEYCODE_DPAD_RIGHT), AxisTarget(MotionEvent.AXIS_HAT_X)),
                    key(SystemButton.MENU, KeyEvent.KEYCODE_BUTTON_MODE),
                    DeviceBinding(SystemButton.FAST_FORWARD, AxisTarget(MotionEvent.AXIS_RTRIGGER), KeyTarget(KeyEvent.KEYCODE_BUTTON_R2)),
                ),
            )
        }
    }
}

/** The buttons the connected controllers cover, once they cover every system button. */
data class FilterResult(@JvmField val buttons: List<SystemButton>)

/** The connected controllers do not cover every system button. */
object NoResult

/** Asks which buttons the connected controllers cover. */
interface FilterOwner
