/*
 * Injects this web-view activity's members once, the first time it gains a context. The
 * constructor adds a listener that calls inject on context availability. inject casts this
 * activity to GeneratedComponentManager and passes the activity to the web-view injector taken
 * from its component.
 */
package jp.co.valvilio.ichiba.feature.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.WebViewActivity_GeneratedInjector;

public abstract class Hilt_WebViewActivity extends CoreActivity {
  /**
   * Becomes true on the first inject, so every later call, from a listener or elsewhere, returns
   * early.
   */
  public boolean injected = false;

  public Hilt_WebViewActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((WebViewActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebViewActivity(((WebViewActivity) UnsafeCasts.unsafeCast(this)));
  }
}
