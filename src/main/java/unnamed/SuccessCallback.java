/*
 * Single-method callback that signals success without passing any result.
 */
package unnamed;

public interface SuccessCallback {
    public void onSuccess();
}
