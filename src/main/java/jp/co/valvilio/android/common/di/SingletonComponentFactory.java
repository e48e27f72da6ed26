package jp.co.valvilio.android.common.di;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.di.component.DaggerAppComponent;
import jp.co.valvilio.android.common.di.component.subcomponent.AppComponentSubcomponentCreator;
import jp.co.valvilio.android.common.di.component.subcomponent.DaggerAppComponentSubcomponentCreator;
import jp.co.valvilio.android.common.di.module.AndroidCoreModule;
import jp.co.valvilio.ichiba.common.dagger.DaggerSubcomponent;
import jp.co.valvilio.ichiba.common.dagger.Subcomponent;

/**
 * A factory that is used specifically to manage singleton components, for fast accessing these singletons.
 */
public class SingletonComponentFactory {
    /**
     * getComponent adds each component here on its first access and never removes it.
     */
    public static final Map<Class, Object> componentInstances = new HashMap<>();

    /**
     * Accesses a singleton component
     *
     * <p>Each singleton component holds a reference on the first access of this component and this reference will
     * last for the process lifetime.</p>
     *
     * @param componentClass The component class to access
     * @return An instance of the component
     */
    @NonNull
    public static synchronized <T> T getComponent(Class<T> componentClass) {
        Object component;

        // A component is built at most once. Later calls return the cached instance, so every
        // caller shares it.
        if (!componentInstances.containsKey(componentClass)) {
            // initialize must run before the first access of any component that is not cached
            // yet: the legacy App's own components are set up on the first access in its process.
            if (componentProviders == null && App.getInstance() != null) {
                initialize(App.getInstance(), appComponentProviders(App.getInstance()));
            }
            if (componentProviders == null) {
                throw new IllegalStateException(
                        "ComponentManager has not been initialized yet! " +
                                "Call ComponentManager#initialize() to do so.");
            }

            Provider provider = componentProviders.get(componentClass);
            if (provider == null) {
                // A missing AppComponent provider is reported as an initialization error. Any
                // other missing class is reported as an illegal argument.
                if (componentClass == AppComponent.class) {
                    throw new IllegalStateException(
                            "ComponentManager has not been initialized yet! " +
                                    "Call ComponentManager#initialize() to do so.");
                } else {
                    throw new IllegalArgumentException(
                            String.format("Can't find a provider for %s," +
                                            "you may probably want to add it to this map: ComponentManager#COMPONENT_PROVIDER",
                                    componentClass));
                }
            }
            component = provider.get();
            componentInstances.put(componentClass, component);
        } else {
            component = componentInstances.get(componentClass);
        }

        //noinspection unchecked
        return (T) component;
    }

    /**
     * Null until initialize assigns it. Both methods that touch it synchronize on this class, so
     * the assigned map is visible to later lookups.
     */
    public static Map<Class, Provider> componentProviders;

    /**
     * Gets {@link AppComponent}
     */
    @NonNull
    public static AppComponent getAppComponent() {
        return getComponent(AppComponent.class);
    }

    /**
     * Gets {@link AppComponentSubcomponentCreator}
     */
    @NonNull
    public static AppComponentSubcomponentCreator getAppComponentSubcomponentCreator() {
        return getComponent(AppComponentSubcomponentCreator.class);
    }

    /**
     * Gets {@link Subcomponent}
     */
    @NonNull
    public static Subcomponent getSubcomponent() {
        return getComponent(jp.co.valvilio.ichiba.common.dagger.Subcomponent.class);
    }

    /**
     * The legacy App's components, each built the first time it is asked for: the AppComponent
     * with the modules it names (which then fills the App's members, whose mock service and
     * definitions then initialize the mock manager), and the two components
     * that hang on it.
     */
    static Map<Class, Provider> appComponentProviders(@NonNull final App app) {
        Map<Class, Provider> providers = new HashMap<>();
        providers.put(AppComponent.class, (Provider<AppComponent>) () -> {
            AppComponent component = DaggerAppComponent.builder()
                    .androidCoreModule(new AndroidCoreModule(app)).build();
            component.injectApp(app);
            app.initializeMocks();
            return component;
        });
        providers.put(Subcomponent.class, (Provider<Subcomponent>) () ->
                DaggerSubcomponent.builder().setAppComponent(getAppComponent()).build());
        providers.put(AppComponentSubcomponentCreator.class, (Provider<AppComponentSubcomponentCreator>) () ->
                DaggerAppComponentSubcomponentCreator.builder().setAppComponent(getAppComponent()).build());
        return providers;
    }

    /**
     * Keeps the caller's map by reference, so the caller's later changes to it are seen.
     * Components already cached stay in place, so calling this again does not rebuild them.
     */
    public static synchronized void initialize(@NonNull Application application,
                                               @NonNull final Map<Class, Provider> componentProviders) {
        SingletonComponentFactory.componentProviders = componentProviders;
    }

}
