// Stands in for the ads SDK's exception thrown by ContextInitializer.initialize.
package unnamed;

public final class yz7 extends Exception {
}
