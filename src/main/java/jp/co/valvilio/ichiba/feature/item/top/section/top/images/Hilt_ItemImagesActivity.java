/*
 * Wires the item images activity into its component. The listener added by the constructor calls
 * inject once a context is available, and the injected flag limits injection to the first call.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.top.images;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.ItemImagesComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ItemImagesActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_ItemImagesActivity() {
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
      // Marked before injecting, so any repeated call returns without touching the component.
      injected = true;
      ((ItemImagesComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectItemImagesActivity(((ItemImagesActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
