package jp.co.valvilio.ichiba.feature.notification.system.dismiss;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.SystemNotificationDismissService_GeneratedInjector;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SystemNotificationDismissService extends IntentService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  Hilt_SystemNotificationDismissService(String name) {
    super(name);
  }

  // Lazily creates the component manager with double-checked locking.
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = this.createComponentManager();
        }
      }
    }

    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SystemNotificationDismissService_GeneratedInjector) generatedComponent()).injectSystemNotificationDismissService(UnsafeCasts.<SystemNotificationDismissService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
