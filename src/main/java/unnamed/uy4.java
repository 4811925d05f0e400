package unnamed;

// A restore function of the text savers: hands the saved value back as it is.
public class uy4 implements kotlin.jvm.functions.Function1<Object, Object> {
    public uy4(int kind) {}

    public Object invoke(Object value) { return value; }
}
