/*
 * Callers check resume's boolean to learn whether the result was delivered.
 */
package unnamed;

/**
 * Receives the result of a clause it waits on; resume answers whether the result was taken.
 */
public interface ResultSink {
    boolean resume(Object clause, Object result);
}
