package unnamed;

import java.io.IOException;

/**
 * A failure to read an extractor's input.
 */
public final class wx8 extends IOException {
    public wx8(String message) {
        super(message);
    }
}
