/*
 * A keyed entry holding a mutable list of subscribers, and a Manager whose HashMap finds each
 * entry by its key. subscribers hands out the live list, not a copy, so callers add and remove
 * subscribers through it directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Compose animation's shared-element entry under its key: removed from its manager once no subscriber is left
 * (CoroutineTask 24).
 */
public final class Subscription {
    public final Manager manager;
    public final Object key;
    private final List<Subscriber> subscribers = new ArrayList<>();

    public Subscription(Manager manager, Object key) {
        this.manager = manager;
        this.key = key;
    }

    public List<Subscriber> subscribers() {
        return subscribers;
    }

    /** The entries by key. */
    public static final class Manager {
        public final Map<Object, Subscription> subscriptions = new HashMap<>();
    }
}
