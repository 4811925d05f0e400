/*
 * Maps each FocusStateImpl ordinal to a case number from 1 to 4; any ordinal not listed stays 0.
 */
package unnamed;

// Ordinal lookup table for switches over FocusStatus.
import androidx.compose.ui.focus.FocusStateImpl;

public abstract class StateOrdinalMap {
   public static final int[] $SwitchMap$unnamed$FocusStatus;

   static {
      int[] ordinals = new int[FocusStateImpl.values().length];
      try {
         ordinals[FocusStateImpl.Captured.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[FocusStateImpl.Active.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[FocusStateImpl.ActiveParent.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[FocusStateImpl.Inactive.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$FocusStatus = ordinals;
   }
}
