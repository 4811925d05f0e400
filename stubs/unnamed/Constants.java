// Stands in for the ads SDK's internal type Constants.
package unnamed;

public class Constants {
    public static final SimpleFactory defaultFactory = new SimpleFactory();
    public static final Constants constantBinding = new Constants();
}
