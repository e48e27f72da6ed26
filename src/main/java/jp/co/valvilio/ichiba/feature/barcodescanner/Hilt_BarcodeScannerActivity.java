/*
 * Gives the scanner activity its injected fields as soon as it has a context. The constructor
 * registers a context-available listener, the listener calls inject, and inject passes the
 * activity, cast to BarcodeScannerActivity, to the component's injectActivity.
 */
package jp.co.valvilio.ichiba.feature.barcodescanner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.ActivityComponent;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injection runs through the activity's component, reached by casting this to
 * GeneratedComponentManager, so the activity must carry that type at runtime.
 */
public abstract class Hilt_BarcodeScannerActivity extends CoreActivity {
  /**
   * Set before the injection call, so any later inject, from the listener or a subclass, returns
   * at once.
   */
  public boolean injected = false;

  public Hilt_BarcodeScannerActivity() {
    super();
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
      injected = true;
      ((ActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((BarcodeScannerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
