package unnamed;

// Compose UI-text's saver of non-null value classes: a save and a restore function.
public final class xy4 extends h08 {
    public xy4(kotlin.jvm.functions.Function2<Object, Object, Object> save, kotlin.jvm.functions.Function1<Object, Object> restore) { super(save, 0, restore); }
}
