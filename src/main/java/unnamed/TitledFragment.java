/*
 * Settings screens implement getTitle so the hosting activity can read the title for its toolbar.
 */
package unnamed;

/** A settings screen whose title the settings activity shows in its toolbar. */
public interface TitledFragment {
    String getTitle();
}
