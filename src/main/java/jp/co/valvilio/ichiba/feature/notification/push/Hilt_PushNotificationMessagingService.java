/*
 * Injects the messaging service's dependencies when it is created. onCreate() calls inject()
 * before the base onCreate(). inject() asks generatedComponent(), which builds a
 * ServiceComponentManager on first use under a lock and returns its component, cast to
 * PushNotificationMessagingServiceInjector and given this service.
 */
package jp.co.valvilio.ichiba.feature.notification.push;

import androidx.annotation.CallSuper;

import com.valvilio.tech.mobile.push.PnpChannelMessagingService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.PushNotificationMessagingServiceInjector;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PushNotificationMessagingService extends PnpChannelMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that threads reading outside the lock see the manager fully built once it
   * is assigned.
   */
  public volatile ServiceComponentManager componentManager;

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

  public final Object componentManagerLock = new Object();

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public boolean injected = false;

  public void inject() {
    if (!injected) {
      // Set before the injector call, so repeat calls are no-ops and a call that throws is not
      // retried.
      injected = true;
      ((PushNotificationMessagingServiceInjector) generatedComponent()).inject(UnsafeCasts.<PushNotificationMessagingService>unsafeCast(this));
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
    // Injection runs first, so the fields are set by the time the base class's onCreate executes.
    super.onCreate();
  }
}
