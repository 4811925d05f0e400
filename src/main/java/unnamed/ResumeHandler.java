/*
 * Subclasses supply resumeFromFuture and isCancellable. Because invoke is final, every completion
 * call goes straight to resumeFromFuture and always yields Unit, whether or not the job failed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A job completion handler: resumeFromFuture runs with the job's failure cause (or null), so it
 * can be given to Job.invokeOnCompletion.
 */
public abstract class ResumeHandler implements Function1<Throwable, Unit> {
    public abstract boolean isCancellable();

    public abstract void resumeFromFuture(Throwable cause);

    @Override
    public final Unit invoke(Throwable cause) {
        resumeFromFuture(cause);
        return Unit.INSTANCE;
    }
}
