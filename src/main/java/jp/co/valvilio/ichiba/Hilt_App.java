/*
 * Builds the application-wide dependency component and injects the app object with it once, during
 * onCreate and before the superclass's own setup.
 */
package jp.co.valvilio.ichiba;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AppInjector;

public abstract class Hilt_App extends jp.co.valvilio.android.App implements GeneratedComponentManager<Object> {
    /**
     * ApplicationComponentManager runs this supplier on the first component request and caches the
     * result, so each later call returns the same component.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {

      @Override
      public Object get() {
        return AppComponent.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
            .build();
      }
    });

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    public boolean injected = false;

    public void inject() {
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).inject(UnsafeCasts.<App>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injecting first means fields are set before the superclass onCreate runs; the injected
        // flag makes any later inject call a no-op.
        inject();
        super.onCreate();
    }

}
