package unnamed;

// Ordinal lookup table for switches over FocusStatus.
public abstract class StateOrdinalMap {
   public static final int[] $SwitchMap$unnamed$FocusStatus;

   static {
      int[] ordinals = new int[FocusStatus.values().length];
      try {
         ordinals[FocusStatus.Captured.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[FocusStatus.Active.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[FocusStatus.ActiveParent.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[FocusStatus.Inactive.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$FocusStatus = ordinals;
   }
}
