/*
 * Injects the activity's dependencies once, on first context availability. The constructor
 * registers a listener that calls inject(), which treats this as a GeneratedComponentManager,
 * casts its component to PointServicesCallback and calls onPointServicesActivity with this
 * activity.
 */
package jp.co.valvilio.ichiba.feature.point.services;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.PointServicesCallback;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PointServicesActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_PointServicesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so the first context delivery triggers injection.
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
      // Raised before the call, so later calls return at once and a call that throws is not
      // retried.
      injected = true;
      ((PointServicesCallback) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).onPointServicesActivity(UnsafeCasts.<PointServicesActivity>unsafeCast(this));
    }
  }
}
