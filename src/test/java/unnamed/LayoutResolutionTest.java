/*
 * Feeds stored layouts into InputFilterCoroutine with a LayoutResolver and checks which layout
 * pair comes back for a requested key. Every key shares one display size, rotation value and
 * orientation, so only padding and screen config vary. Each test layout differs only in its left
 * edge, which makes swaps and shifts visible in one number.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import kotlin.Pair;

/** The rules by which a stored layout is chosen for a display (InputFilterCoroutine 2). */
public class LayoutResolutionTest {
    private static final ConfigValue BOTH = new ConfigValue(null, false);
    private static final ConfigValue TOP = new ConfigValue(ScreenPosition.TOP_SCREEN, false);
    private static final Size SIZE = new Size(1000, 600);

    private static ScreenLayout layout(int left) {
        return new ScreenLayout(Collections.singletonList(
                new LayoutItem(new Bounds(left, 0, 100, 100), ScreenPosition.TOP_SCREEN, 1f, true)));
    }

    private static LayoutKey key(Padding padding, LayoutConfig config) {
        return new LayoutKey(SIZE, 0, Orientation.LANDSCAPE, padding, config);
    }

    private static LayoutPair resolve(Map<LayoutKey, LayoutPair> stored, LayoutKey key) {
        // The result is a pair holding the requested key and the resolved layouts; the assertion
        // makes sure the key comes back unchanged.
        Pair result = (Pair) new InputFilterCoroutine(new LayoutResolver(new LayoutCache()), null, 2)
                .invoke(new ScreenState(stored), key, null);
        assertEquals(key, result.getFirst());
        return (LayoutPair) result.getSecond();
    }

    @Test
    public void aLayoutStoredForTheSwappedDisplaysComesBackSwapped() {
        Map<LayoutKey, LayoutPair> stored = new HashMap<>();
        // Stored with TOP as the first config value; the request below swaps the two values, so
        // the stored layouts are expected back in swapped order.
        stored.put(key(Padding.NONE, new LayoutConfig(TOP, BOTH)), new LayoutPair(layout(10), layout(20)));

        LayoutPair pair = resolve(stored, key(Padding.NONE, new LayoutConfig(BOTH, TOP)));

        assertEquals(layout(20), pair.first);
        assertEquals(layout(10), pair.second);
    }

    @Test
    public void aLayoutStoredForMirroredPaddingMovesByTheDifference() {
        Map<LayoutKey, LayoutPair> stored = new HashMap<>();
        LayoutConfig single = new LayoutConfig(BOTH, null);
        // The request swaps the first and third padding values, 16 and 48, so the stored left edge
        // of 100 moves by 48 - 16 = 32, to 132.
        stored.put(key(new Padding(16, 0, 48, 8), single), new LayoutPair(layout(100), null));

        LayoutPair pair = resolve(stored, key(new Padding(48, 0, 16, 8), single));

        assertEquals(layout(132), pair.first);
    }

    @Test
    public void withNothingStoredTheDefaultLayoutFillsTheDisplay() {
        // With an empty store the default layout has two components, the top screen first and then
        // the bottom.
        LayoutPair pair = resolve(new HashMap<>(), key(Padding.NONE, new LayoutConfig(BOTH, null)));

        assertEquals(Arrays.asList(ScreenPosition.TOP_SCREEN, ScreenPosition.BOTTOM_SCREEN),
                Arrays.asList(((LayoutItem) pair.first.components.get(0)).kind,
                        ((LayoutItem) pair.first.components.get(1)).kind));
    }
}
