package unnamed;

/**
 * Content of a layout slot given as a composable lambda.
 */
public interface SlotLambda extends SlotContent {
}
