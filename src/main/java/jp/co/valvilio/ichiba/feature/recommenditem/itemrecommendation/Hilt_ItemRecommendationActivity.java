/*
 * Injects this activity's dependencies through its component once the activity's context becomes
 * available. The constructor registers the listener that triggers inject. The concrete class must
 * be ItemRecommendationActivity and must also be a GeneratedComponentManager, or the casts in
 * inject fail.
 */
package jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ItemRecommendationActivityComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ItemRecommendationActivity extends CoreActivity {

  public Hilt_ItemRecommendationActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // Set before the component call, so every later call to inject returns without injecting
      // again.
      injected = true;
        ((ItemRecommendationActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectItemRecommendationActivity((ItemRecommendationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
