/*
 * Runs field injection for the activity once a context is available: the constructor registers a
 * listener, and that listener calls inject(). inject() gets the generated component from this
 * instance and passes it the concrete ItemImagesActivity.
 */
package jp.co.valvilio.ichiba.feature.item.section.top.images;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ItemImagesActivityComponent;

public abstract class Hilt_ItemImagesActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_ItemImagesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ItemImagesActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the component is fetched, so any later or re-entrant call skips the
      // block.
      injected = true;
      // Throws ClassCastException unless the runtime object implements GeneratedComponentManager.
      ItemImagesActivityComponent injector = ((ItemImagesActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent());
      ItemImagesActivity uncheckedActivity = (ItemImagesActivity) UnsafeCasts.unsafeCast(this);
      injector.inject(uncheckedActivity);
    }
  }
}
