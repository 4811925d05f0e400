// Stands in for the ads SDK's internal type bw7.
package unnamed;

public class bw7 { public bw7(Object... a) {} }
