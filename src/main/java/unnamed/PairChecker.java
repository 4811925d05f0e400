/*
 * Defines a two-part check: whether a target matches in a context, and what result it resolves to.
 */
package unnamed;

public interface PairChecker
{
    CheckResult resolve(final CheckTarget target, final CheckContext context);
    
    boolean matches(final CheckTarget target, final CheckContext context);
}
