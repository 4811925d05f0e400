/*
 * Callback with one method for a successful result and one for an error.
 */
package unnamed;

public interface ResultCallback {
  public void onError(Throwable throwable);
  public void onResult(Object object);
}
