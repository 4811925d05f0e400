package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A cancellable continuation that parks a loop until work arrives: prepare before handing it out,
 * complete to wake the loop, result for the value or the suspended marker.
 */
public final class WorkWaiter extends CancellableContinuationImpl {
    public WorkWaiter(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void prepare() {
        initCancellability();
    }

    public void complete(Object value) {
        resumeWith(value);
    }

    public Object result() {
        return getResult();
    }
}
