/*
 * Ties dependency injection for the SKU activity to the context-available callback that the
 * constructor registers. The injected flag keeps injection to a single pass.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.SkuComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SkuActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_SkuActivity() {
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
      // Guards against double injection, because inject is public and overridable and can be
      // called again after the listener has fired.
      injected = true;
      ((SkuComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSkuActivity(((SkuActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
