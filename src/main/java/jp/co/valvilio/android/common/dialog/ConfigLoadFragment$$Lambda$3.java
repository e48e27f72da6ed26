/*
 * Adapts a ConfigLoadFragment to Async.ErrorListener, forwarding each exception from the task to
 * its onConfigError.
 */
package jp.co.valvilio.android.common.dialog;

import jp.co.valvilio.android.common.async.Async;

final class ConfigLoadFragment$$Lambda$3 implements Async.ErrorListener {
  private final ConfigLoadFragment fragment;

  private ConfigLoadFragment$$Lambda$3(ConfigLoadFragment fragment) {
    this.fragment = fragment;
  }

  public static Async.ErrorListener create(ConfigLoadFragment fragment) {
    return new ConfigLoadFragment$$Lambda$3(fragment);
  }

  @Override
  public void onError(Exception exc) {
    this.fragment.onConfigError(exc);
  }
}
