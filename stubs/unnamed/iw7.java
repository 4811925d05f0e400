// Stands in for the ads SDK's internal type iw7 (an ad-event listener).
package unnamed;

public interface iw7 { void j(xj7 item, String a, String b); void b(); void c(); void h(); void p(); void t(); }
