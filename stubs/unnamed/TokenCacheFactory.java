// Stands in for the ads SDK's internal type TokenCacheFactory.
package unnamed;

public class TokenCacheFactory { public TokenCacheFactory(Object... a) {} }
