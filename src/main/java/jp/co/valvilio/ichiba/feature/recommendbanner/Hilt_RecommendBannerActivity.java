/*
 * Makes a recommend-banner activity inject itself once when its context becomes available, using
 * the component it reaches by casting itself to GeneratedComponentManager.
 */
package jp.co.valvilio.ichiba.feature.recommendbanner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.RecommendBannerActivityComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecommendBannerActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_RecommendBannerActivity() {
    super();
    // Adding the listener in the constructor means injection runs at context availability, before
    // code that depends on injected members.
    _initHiltInternal();
  }

  @Override
  public void inject() {
    // Only the first call reaches the component; later calls, from the listener or elsewhere, do
    // nothing.
    if (!injected) {
      injected = true;
      ((RecommendBannerActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RecommendBannerActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
