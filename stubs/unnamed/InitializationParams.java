// Stands in for the ads SDK's initialisation parameters passed to ContextInitializer.initialize.
package unnamed;

public final class InitializationParams {
}
