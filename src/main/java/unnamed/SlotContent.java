package unnamed;

/**
 * Content of a layout slot.
 */
public interface SlotContent {
}
