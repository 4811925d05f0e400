// Stands in for the ads SDK's internal type EventListenerBindings.
package unnamed;

public class EventListenerBindings { public static final EventListenerBindings INSTANCE = new EventListenerBindings(); }
