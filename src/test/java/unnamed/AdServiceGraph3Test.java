/*
 * Checks that AdServiceGraph3 hands back, by identity, the objects set on its context and
 * scheduler arguments, and that it throws NullPointerException when the context's field was never
 * set.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AdServiceGraph3Test {
    private final aw7 context = new aw7();
    private final ry7 scheduler = new ry7();

    private AdServiceGraph3 graph() {
        return new AdServiceGraph3(new ir7(), scheduler, context, new a16(), new vg8(), new jg8());
    }

    @Test
    public void bindingsHandOnWhatTheirModulesGive() {
        // Anonymous subclasses give distinct instances, so assertSame can tell them from any other
        // object.
        context.b = new xh8() {};
        scheduler.o = new og8() {};
        AdServiceGraph3 graph = graph();
        assertSame(context.b, graph.d());
        assertSame(scheduler.o, graph.b());
    }

    @Test(expected = NullPointerException.class)
    public void contextBindingRejectsAMissingValue() {
        graph().d();
    }
}
