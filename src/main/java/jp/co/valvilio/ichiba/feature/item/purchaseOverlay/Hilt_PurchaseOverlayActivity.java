/*
 * Injects dependencies into the purchase overlay activity once, when its context becomes
 * available. The constructor registers a listener whose callback calls inject, and the injected
 * flag makes every later call do nothing.
 */
package jp.co.valvilio.ichiba.feature.item.purchaseOverlay;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.PurchaseOverlayComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PurchaseOverlayActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_PurchaseOverlayActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second call, even one made during injection itself,
      // skips the component lookup.
      injected = true;
      ((PurchaseOverlayComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPurchaseOverlayActivity(((PurchaseOverlayActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
