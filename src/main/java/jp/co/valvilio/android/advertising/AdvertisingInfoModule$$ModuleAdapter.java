package jp.co.valvilio.android.advertising;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link jp.co.valvilio.android.advertising.AdvertisingInfoModule}.
 */
public final class AdvertisingInfoModule$$ModuleAdapter extends ModuleAdapter<AdvertisingInfoModule> {
  /**
   * Empty because AdvertisingInfoModule declares no injects targets.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public AdvertisingInfoModule$$ModuleAdapter() {
    // The last two flags mirror complete = false and library = true on AdvertisingInfoModule.
    super(jp.co.valvilio.android.advertising.AdvertisingInfoModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(Map<String, Binding<?>> map, AdvertisingInfoModule module) {
    // This is the only binding the module contributes. Its key is the interface name, not the
    // implementation.
    map.put("jp.co.valvilio.android.advertising.AdvertisingInfoManager", new ProvideAdManagerProvidesAdapter(module));
  }

  @Override public AdvertisingInfoModule newModule() {
    return new AdvertisingInfoModule();
  }

  /**
   * A {@code Binding<AdvertisingInfoManager>} used to inject 
   * instances of {@code @Provides @Singleton jp.co.valvilio.android.advertising.AdvertisingInfoManager}.
   * Use of this binding automatically associates instances
   * with the singleton instance of the {@code AdvertisingInfoModule} injected to .
   */
  public static final class ProvideAdManagerProvidesAdapter extends Binding<AdvertisingInfoManager> implements Provider<AdvertisingInfoManager> {
    private final AdvertisingInfoModule module;

    public ProvideAdManagerProvidesAdapter(AdvertisingInfoModule module) {
      // true marks the binding as a singleton, matching @Singleton on provideAdManager.
      super("jp.co.valvilio.android.advertising.AdvertisingInfoManager", null, true, "jp.co.valvilio.android.advertising.AdvertisingInfoModule.provideAdManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AdvertisingInfoManager get() {
      return module.provideAdManager();
    }
  }
}
