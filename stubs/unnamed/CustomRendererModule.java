// Stands in for the ads SDK's internal type CustomRendererModule.
package unnamed;

public class CustomRendererModule {}
