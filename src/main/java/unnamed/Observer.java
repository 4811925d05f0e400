/*
 * Ties a coroutine scope to a lifecycle. On each lifecycle event the observer checks the current
 * state; once that state is DESTROYED, it unregisters itself and cancels the job in the scope's
 * context.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * A coroutine scope bound to a lifecycle (androidx's LifecycleCoroutineScopeImpl): CoroutineTask 16 registers it
 * with its lifecycle, and it cancels the scope once the lifecycle is destroyed.
 */
public final class Observer implements LifecycleEventObserver {
    public final Lifecycle lifecycle;
    private final CoroutineScope scope;

    public Observer(Lifecycle lifecycle, CoroutineScope scope) {
        this.lifecycle = lifecycle;
        this.scope = scope;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // DESTROYED is the lowest Lifecycle.State, so compareTo <= 0 is true only when the state
        // is DESTROYED.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(scope.getCoroutineContext(), null);
        }
    }
}
