// Stands in for the ads SDK's internal type BaseProvider (its copy of Dagger's Provider).
package unnamed;

public interface BaseProvider {}
