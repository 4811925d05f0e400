// Stands in for the ads SDK's internal type Assembler.
package unnamed;

public class Assembler { public Assembler(Object... a) {} }
