package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Kotlin's enumEntries under the name the enums call it by.
 */
public final class EnumHelpers {
    private EnumHelpers() {
    }

    public static EnumEntries entriesOf(Enum[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
