package jp.co.valvilio.ichiba.feature.smartcoupon;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SmartCouponActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for a hilt activity injection.
 */
public abstract class Hilt_SmartCouponActivity extends CoreActivity {
  /**
   * Track if the injection has already happened.
   */
  public boolean injected = false;

  public Hilt_SmartCouponActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered at construction so injection runs as soon as a context is available, before later
    // setup relies on injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  /**
   * Injects the member fields for this activity. This method is a no-op once injection has happened.
   */
  @Override
  public void inject() {
    if (!injected) {
      // Set first, so repeat calls do nothing, even if injection throws.
      injected = true;
      ((SmartCouponActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSmartCouponActivity((SmartCouponActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
