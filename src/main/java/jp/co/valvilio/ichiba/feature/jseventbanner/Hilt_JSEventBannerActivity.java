/*
 * Calls inject() once a context is available, through a listener registered in the constructor.
 * inject() gets the generated component, casts it to JsEventBannerListener and calls onEventBanner
 * with this instance cast to JSEventBannerActivity.
 */
package jp.co.valvilio.ichiba.feature.jseventbanner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.JsEventBannerListener;

public abstract class Hilt_JSEventBannerActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_JSEventBannerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_JSEventBannerActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set first, so repeated or re-entrant calls do nothing.
      injected = true;
      // The cast fails with ClassCastException if the runtime object does not implement
      // GeneratedComponentManager.
      JsEventBannerListener injector = ((JsEventBannerListener) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent());
      JSEventBannerActivity uncheckedActivity = (JSEventBannerActivity) UnsafeCasts.unsafeCast(this);
      injector.onEventBanner(uncheckedActivity);
    }
  }
}
