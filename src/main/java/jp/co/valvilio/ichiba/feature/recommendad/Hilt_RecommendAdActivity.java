/*
 * Makes a recommend-ad activity inject itself once as soon as a context becomes available, through
 * the component obtained by casting itself to GeneratedComponentManager.
 */
package jp.co.valvilio.ichiba.feature.recommendad;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.RecommendAdActivityComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecommendAdActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_RecommendAdActivity() {
    super();
    // Registered in the constructor so the listener exists before the activity gets its context.
    _initHiltInternal();
  }

  @Override
  public void inject() {
    // Repeat calls return at once; the cast throws ClassCastException if the object does not
    // implement GeneratedComponentManager.
    if (!injected) {
      injected = true;
      ((RecommendAdActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RecommendAdActivity) UnsafeCasts.unsafeCast(this));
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
