/*
 * Three modes for the on-screen controls; each constant's ordinal is its index into the matching
 * preference arrays.
 */
package unnamed

/**
 * When the emulator shows its on-screen controls. The order matches the arrays
 * `soft_input_behaviour*`, whose first value is the default.
 */
enum class SoftInputBehaviour {
    HIDE_SYSTEM_BUTTONS_WHEN_CONTROLLER_CONNECTED,
    ALWAYS_VISIBLE,
    HIDE_WHEN_CONTROLLER_CONNECTED,
}
