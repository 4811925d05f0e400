/*
 * Single-method interface that returns a job's current state as an untyped object.
 */
package unnamed;

/**
 * A job whose current state can be read (getResult).
 */
public interface PendingResult {
    Object getResult();
}
