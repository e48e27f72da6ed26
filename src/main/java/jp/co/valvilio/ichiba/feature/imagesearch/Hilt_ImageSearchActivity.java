/*
 * Injects ImageSearchActivity through Dagger Hilt. A listener added in the constructor fires when
 * the activity's context becomes available and calls inject. inject takes
 * ImageSearchActivity_GeneratedInjector from the activity's component and applies it a single
 * time.
 */
package jp.co.valvilio.ichiba.feature.imagesearch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ImageSearchActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects {@link ImageSearchActivity} once a context is available.
 */
public abstract class Hilt_ImageSearchActivity extends CoreActivity {
  /**
   * Flipped to true before the injector runs, so repeat calls to inject, from the listener or
   * elsewhere, do nothing.
   */
  public boolean injected = false;

  public Hilt_ImageSearchActivity() {
    _initHiltInternal();
  }

  /**
   * Added from the constructor so the listener exists before the context does; the context
   * argument goes unused.
   */
  private void _initHiltInternal() {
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
      // Casting this to GeneratedComponentManager only works if the concrete activity class
      // implements that interface.
      injected = true;
      ((ImageSearchActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent())
          .injectImageSearchActivity(UnsafeCasts.<ImageSearchActivity>unsafeCast(this));
    }
  }
}
