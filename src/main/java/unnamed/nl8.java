package unnamed;

import java.io.IOException;

/**
 * A failure to read an extractor's input.
 */
public final class nl8 extends IOException {
    public nl8(String message) {
        super(message);
    }
}
