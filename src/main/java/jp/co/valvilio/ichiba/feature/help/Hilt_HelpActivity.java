/*
 * Injects HelpActivity through Dagger Hilt. The constructor registers a listener, and once the
 * activity's context becomes available the listener calls inject. inject asks the activity's
 * component for its HelpActivity_GeneratedInjector and runs it at most once.
 */
package jp.co.valvilio.ichiba.feature.help;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.HelpActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects {@link HelpActivity} once a context is available.
 */
public abstract class Hilt_HelpActivity extends CoreActivity {
  /**
   * Set before the injector call, so any later or re-entrant call to inject returns without
   * injecting again.
   */
  public boolean injected = false;

  public Hilt_HelpActivity() {
    _initHiltInternal();
  }

  /**
   * Registering in the constructor puts the listener in place before any context exists; the
   * listener ignores the context it is given.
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
      // The cast of this to GeneratedComponentManager relies on the runtime activity class
      // implementing it, because this class does not.
      injected = true;
      ((HelpActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent())
          .injectHelpActivity(UnsafeCasts.<HelpActivity>unsafeCast(this));
    }
  }
}
