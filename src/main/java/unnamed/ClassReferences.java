package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's class references: {@link Reflection#getOrCreateKotlinClass}. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass getOrCreateKotlinClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass of(Class<?> type) {
        return getOrCreateKotlinClass(type);
    }

    public static KClass forClass(Class<?> type) {
        return getOrCreateKotlinClass(type);
    }
}
