/*
 * Adapts a ConfigLoadFragment to Async.Listener, passing each result on to onConfigLoaded after
 * casting it to IchibaAppInfo.
 */
package jp.co.valvilio.android.common.dialog;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;

final class ConfigLoadFragment$$Lambda$2 implements Async.Listener {
  private final ConfigLoadFragment fragment;

  private ConfigLoadFragment$$Lambda$2(ConfigLoadFragment fragment) {
    this.fragment = fragment;
  }

  public static Async.Listener create(ConfigLoadFragment fragment) {
    return new ConfigLoadFragment$$Lambda$2(fragment);
  }

  @Override
  public void onResult(Object obj) {
    // The cast throws ClassCastException if the task yields any other type.
    this.fragment.onConfigLoaded((IchibaAppInfo) obj);
  }
}
