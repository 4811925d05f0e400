package unnamed;

import java.util.List;

/** A new list published to a {@link Repository}'s state (CoroutineTask 6). */
public final class ListUpdate {
    public final List<?> list;

    public ListUpdate(List<?> list) {
        this.list = list;
    }
}
