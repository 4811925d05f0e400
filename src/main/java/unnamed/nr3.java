package unnamed;

/**
 * Layout coordinates of a positioned node.
 */
public interface nr3 {
}
