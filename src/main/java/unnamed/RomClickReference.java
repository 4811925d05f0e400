/*
 * A bound function reference that passes one Rom to the RomClickListener held as its receiver. The
 * constructor hands the reflection data to FunctionReferenceImpl, and invoke chooses the handler
 * from kind.
 */
package unnamed;

import com.alneren.ds.domain.model.rom.Rom;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A Kotlin function reference to one of the ROM list's click handlers: kinds 22 and 24 are
 * {@code RomClickListener::onRomClicked}, 23 is {@code RomClickListener::onRomConfigClicked}.
 */
@SuppressWarnings("rawtypes")
public final class RomClickReference extends FunctionReferenceImpl implements Function1 {
    private final int kind;

    @SuppressWarnings("rawtypes")
    public RomClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rom) {
        RomClickListener listener = (RomClickListener) this.receiver;
        // Only 23 selects the configure handler; every other kind, not just 22 and 24, goes to
        // onRomClicked. A receiver that is not a RomClickListener, or a non-Rom argument, fails
        // with ClassCastException.
        if (kind == 23) {
            listener.onRomConfigClicked((Rom) rom);
        } else {
            listener.onRomClicked((Rom) rom);
        }
        return Unit.INSTANCE;
    }
}
