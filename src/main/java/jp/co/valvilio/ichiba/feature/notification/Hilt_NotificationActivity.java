/*
 * Injects the activity's dependencies once, when it first receives a context. The constructor
 * registers a context-available listener whose only job is to call inject(), which casts this to
 * GeneratedComponentManager, takes its component as a NotificationActivityInjector and passes it
 * this activity.
 */
package jp.co.valvilio.ichiba.feature.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.NotificationActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_NotificationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, before any lifecycle callback, so the first context delivery
    // triggers injection.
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
      // The flag is set before injecting, so a repeat call does nothing and a call that throws is
      // not retried.
      injected = true;
      ((NotificationActivityInjector) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).inject(UnsafeCasts.<NotificationActivity>unsafeCast(this));
    }
  }
}
