package unnamed;

// A save function of the text savers: hands the value on as it is.
public class ux3 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ux3(int kind, byte b) {}

    public Object invoke(Object scope, Object value) { return value; }
}
