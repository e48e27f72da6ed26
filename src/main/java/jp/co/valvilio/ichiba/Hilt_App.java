package jp.co.valvilio.ichiba;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import unnamed.ApplicationComponentManager;
import unnamed.AppInjector;
import unnamed.ComponentProvider;
import unnamed.GeneratedComponentOwner;
import unnamed.LifecycleRegistry2;
import unnamed.UnsafeCasts;

/**
 * Application base that owns the application-level component; fields of App are injected before
 * any onCreate code after super.onCreate runs.
 */
public abstract class Hilt_App extends MultiDexApplication implements GeneratedComponentOwner {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentProvider() {

      @Override
      public Object get() {
        // The component takes this application as its context.
        return AppComponent.builder()
            .applicationContextModule(new LifecycleRegistry2(Hilt_App.this))
            .build();
      }
    });

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    public boolean injected = false;

    public void inject() {
        // The flag makes injection one-time, even if inject is called again.
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).inject(UnsafeCasts.<App>cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Inject before super.onCreate so injected fields are ready for all later startup code.
        inject();
        super.onCreate();
    }

}
