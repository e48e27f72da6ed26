/*
 * Injects dependencies into a BookmarkCouponActivity at most once, through a context-available
 * listener added in the constructor.
 */
package jp.co.valvilio.ichiba.feature.bookmark.coupon;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.BookmarkCouponActivityInjector;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BookmarkCouponActivity extends CoreActivity {

  public boolean injected = false;

  public Hilt_BookmarkCouponActivity() { _initHiltInternal(); }

  private void _initHiltInternal() {
    // Added during construction, so injection is hooked in before the activity has any context.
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
    if (!injected) {
      // Setting the flag first makes later calls no-ops. The runtime class must implement
      // GeneratedComponentManager, or the cast throws ClassCastException.
      injected = true;
      ((BookmarkCouponActivityInjector)((GeneratedComponentManager<?>)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BookmarkCouponActivity)UnsafeCasts.unsafeCast(this));
    }
  }
}
