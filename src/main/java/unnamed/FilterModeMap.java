/*
 * The map is filled once, when the class first loads, with an entry for each FilterMode; a mode
 * absent from the map would read as null.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

/** The screens' shader for each filter mode. */
public final class FilterModeMap {
    public static final Map<FilterMode, ShaderType> SHADER_TYPES = new EnumMap<>(FilterMode.class);

    static {
        SHADER_TYPES.put(FilterMode.NONE, ShaderType.DEFAULT);
        SHADER_TYPES.put(FilterMode.LINEAR, ShaderType.LINEAR);
    }

    private FilterModeMap() {
    }
}
