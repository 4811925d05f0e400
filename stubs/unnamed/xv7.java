// Stands in for the ads SDK's internal type xv7 (the rewarded-ad component's interface).
package unnamed;

public interface xv7 { og8 b(); xh8 d(); rj8 e(); gv7 g(); }
