package unnamed;

/**
 * Outcome of a unit of work; SuccessResult is the successful one.
 */
public abstract class WorkOutcome {
}
