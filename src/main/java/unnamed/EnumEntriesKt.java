package unnamed;

import kotlin.enums.EnumEntries;

/** The enums' entries list: kotlin's {@code enumEntries(values())}. */
public final class EnumEntriesKt {
    private EnumEntriesKt() {}

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] entries) {
        return kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }
}
