/*
 * Callback pair: onResult gets task, key and outcome, and onError gets task and key.
 */
package unnamed;

public interface ResultListener {
  void onResult(Task<?> task, Key2 key, Outcome<?> result);
  void onError(Task<?> task, Key2 key);
}
