// Stands in for the ads SDK's exception thrown by ContextInitializer.initialize.
package unnamed;

public final class InitializationException extends Exception {
}
