/*
 * Injects the item screen's dependencies once, triggered by a listener that the constructor
 * registers to fire when the activity's context becomes available.
 */
package jp.co.valvilio.ichiba.feature.item;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ItemActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ItemActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_ItemActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes repeat calls no-ops. It is set before the injector runs, so a re-entrant call
    // during injection also returns early.
    if (!injected) {
      injected = true;
      ((ItemActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).onItemActivity((ItemActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
