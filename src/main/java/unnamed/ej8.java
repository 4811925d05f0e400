package unnamed;

import java.io.IOException;

/**
 * A failure to read an extractor's input.
 */
public final class ej8 extends IOException {
    public ej8(String message) {
        super(message);
    }
}
