package unnamed;

/**
 * The entry point the startup initializers ask {@code EntryPoints.get} for; the app's component implements it and
 * the initializers read their objects from the component.
 */
public interface EntryPoint {}
