// Stands in for the ads SDK's internal type SetBinding (its copy of Dagger's SetFactory).
package unnamed;

import java.util.List;

public class SetBinding {
    public static final int DEFAULT_SIZE = 0;
    public final List<Object> providers, collections;
    public SetBinding(List<Object> providers, List<Object> collections) { this.providers = providers; this.collections = collections; }
    public static SetBindingBuilder builder(int p, int c) { return new SetBindingBuilder(); }
}
