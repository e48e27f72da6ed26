/*
 * Injects the settings activity's dependencies once, when it first receives a context. A listener
 * registered in the constructor calls inject(), which takes the component from this activity cast
 * to GeneratedComponentManager and calls injectNotificationSettingsActivity on it with this
 * activity.
 */
package jp.co.valvilio.ichiba.feature.notificationsettings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.NotificationSettingsActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationSettingsActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_NotificationSettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered during construction, so injection fires on the first context delivery, ahead of
    // later lifecycle code.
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
      // The flag goes up before injecting, so later calls skip the work and one that throws is not
      // retried.
      injected = true;
      ((NotificationSettingsActivityInjector) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).injectNotificationSettingsActivity(UnsafeCasts.<NotificationSettingsActivity>unsafeCast(this));
    }
  }
}
