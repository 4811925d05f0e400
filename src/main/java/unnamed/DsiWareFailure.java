/*
 * Three reasons; the view model's launch uses TITLE_CHECK_FAILED and NOT_INSTALLED.
 */
package unnamed;

/** Why a DSiWare title cannot be launched. */
public enum DsiWareFailure {
    TITLE_CHECK_FAILED, ROM_FAILED, NOT_INSTALLED
}
