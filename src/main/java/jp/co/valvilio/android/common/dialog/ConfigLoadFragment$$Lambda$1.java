/*
 * Wraps a ConfigLoadFragment as a Callable, so a background task can call its loadAppInfo and
 * return the fetched config.
 */
package jp.co.valvilio.android.common.dialog;

import java.util.concurrent.Callable;

final class ConfigLoadFragment$$Lambda$1 implements Callable {
  private final ConfigLoadFragment fragment;

  private ConfigLoadFragment$$Lambda$1(ConfigLoadFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new wrapper that holds the given fragment.
   */
  public static Callable create(ConfigLoadFragment fragment) {
    return new ConfigLoadFragment$$Lambda$1(fragment);
  }

  @Override
  public Object call() throws Exception {
    return this.fragment.loadAppInfo();
  }
}
