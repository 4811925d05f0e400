// Stands in for the ads SDK's ad-event listener.
package unnamed;

public interface AdEventListener { void j(RewardSource item, String a, String b); void b(); void c(); void h(); void p(); void t(); }
