package unnamed;

import java.io.IOException;

/**
 * A failure to read an extractor's input.
 */
public final class v19 extends IOException {
    public v19(String message) {
        super(message);
    }
}
