// Stands in for the ads SDK's internal type SessionModule.
package unnamed;

public class SessionModule {}
