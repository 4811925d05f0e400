// Stands in for the ads SDK's internal type JsonHandlerFactory.
package unnamed;

public class JsonHandlerFactory { public JsonHandlerFactory(Object... a) {} }
