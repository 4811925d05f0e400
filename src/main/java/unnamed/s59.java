package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages: each registers its default instance (q) and answers the
 * runtime's requests in u.
 */
public abstract class s59 {
    private static final Map<Class<?>, s59> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void q(Class<?> messageClass, s59 defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    public abstract Object u(r59 method, s59 argument);
}
