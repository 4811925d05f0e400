/*
 * Checks the packed-float arithmetic of Offset and the value semantics of QuadTo against
 * hand-built inputs and expected strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class GeometryFragmentsTest {
    /**
     * Puts x in the high 32 bits and y in the low 32; the mask keeps a negative y from
     * sign-extending over x, because -2f has its top bit set and would otherwise fill the upper
     * half with ones.
     */
    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Test
    public void offsetArithmeticOnPackedValues() {
        assertEquals(pack(4f, 6f), Offset.plus(pack(1f, 2f), pack(3f, 4f)));
        assertEquals(pack(-2f, -2f), Offset.minus(pack(1f, 2f), pack(3f, 4f)));
        assertEquals(pack(2f, -4f), Offset.times(pack(1f, -2f), 2f));
        // A 3-4 vector has a distance of exactly 5, so the tolerance is zero.
        assertEquals(5f, Offset.getDistance(pack(3f, 4f)), 0f);
        // mask 1 keeps x, y is replaced
        assertEquals(pack(1f, 5f), Offset.Offset(pack(1f, 2f), 5f, 1));
        assertEquals("Offset(1.5, -2.0)", new Offset(pack(1.5f, -2f)).toString());
        assertEquals("Offset.Unspecified", Offset.toDisplayString(0x7FC000007FC00000L));
    }

    @Test
    public void quadToComparesItsPoints() {
        // Equality follows Float.equals rather than ==: NaN matches itself, while 0f and -0f
        // differ.
        assertEquals(new QuadTo(1f, 2f, 3f, Float.NaN), new QuadTo(1f, 2f, 3f, Float.NaN));
        assertEquals(new QuadTo(1f, 2f, 3f, 4f).hashCode(), new QuadTo(1f, 2f, 3f, 4f).hashCode());
        assertNotEquals(new QuadTo(0f, 2f, 3f, 4f), new QuadTo(-0f, 2f, 3f, 4f));
        assertEquals("QuadTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0)", new QuadTo(1f, 2f, 3f, 4f).toString());
    }
}
