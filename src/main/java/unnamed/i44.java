package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A measured layout child: A is its width, X the offset from its apparent to its real position,
 * and f0 places it at a packed IntOffset.
 */
public abstract class i44 {
    public int A;
    public long X;
    public boolean placedUnderMotionFrameOfReference;

    public abstract void f0(long position, float zIndex, Function1 layerBlock);
}
