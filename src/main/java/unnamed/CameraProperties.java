/*
 * Holds the camera's supported 3A mode lists, which CameraModes reads.
 */
package unnamed;

import java.util.List;

/** The camera's supported auto-exposure, autofocus and auto-white-balance modes. */
public final class CameraProperties {
    public final List<Integer> aeModes;
    public final List<Integer> afModes;
    public final List<Integer> awbModes;

    /**
     * The lists are kept as passed, not copied, so a caller's later change to one shows through to
     * CameraModes.
     */
    public CameraProperties(List<Integer> aeModes, List<Integer> afModes, List<Integer> awbModes) {
        this.aeModes = aeModes;
        this.afModes = afModes;
        this.awbModes = awbModes;
    }
}
