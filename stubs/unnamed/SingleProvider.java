// Stands in for the ads SDK's internal type SingleProvider (its copy of Dagger's Provider).
package unnamed;

public interface SingleProvider {}
