package unnamed;

import java.io.IOException;

/**
 * A failure to read an extractor's input.
 */
public final class yy8 extends IOException {
    public yy8(String message) {
        super(message);
    }
}
