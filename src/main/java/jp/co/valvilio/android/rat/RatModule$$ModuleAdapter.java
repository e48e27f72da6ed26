package jp.co.valvilio.android.rat;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for RatModule.
 */
public final class RatModule$$ModuleAdapter extends ModuleAdapter<RatModule> {
  /**
   * All empty: this module injects nothing and includes no other modules.
   */
  private static final String[] INJECTS = {
      
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
      
  };
  private static final Class<?>[] INCLUDES = {
      
  };

  public RatModule$$ModuleAdapter() {
    // These flags must match @dagger.Module on RatModule: not complete, library.
    super(RatModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public RatModule newModule() {
    return new RatModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map, RatModule module) {
    // The key is the fully qualified name of RatTracker. It must match exactly or requests for
    // RatTracker find no binding.
    map.put("jp.co.valvilio.android.rat.RatTracker", new ProvidesRatTrackerProvidesAdapter(module));
    map.put("jp.co.valvilio.ichiba.common.rat.model.RatTracker", new ProvideIchibaRatTrackerProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesRatTrackerProvidesAdapter extends Binding<RatTracker> implements Provider<RatTracker> {
    private final RatModule module;

    public ProvidesRatTrackerProvidesAdapter(RatModule module) {
      // Arguments are the provide key, no members-injection key, singleton, and the name shown in
      // resolution errors.
      super("jp.co.valvilio.android.rat.RatTracker", null, true, "jp.co.valvilio.android.rat.RatModule.providesRatTracker()");
      this.module = module;
      setLibrary(true);
    }

    @Override public RatTracker get() {
      return module.providesRatTracker();
    }
  }

  public static final class ProvideIchibaRatTrackerProvidesAdapter extends Binding<jp.co.valvilio.ichiba.common.rat.model.RatTracker> implements Provider<jp.co.valvilio.ichiba.common.rat.model.RatTracker> {
    private final RatModule module;

    public ProvideIchibaRatTrackerProvidesAdapter(RatModule module) {
      super("jp.co.valvilio.ichiba.common.rat.model.RatTracker", null, false, "jp.co.valvilio.android.rat.RatModule.provideIchibaRatTracker()");
      this.module = module;
      setLibrary(true);
    }

    @Override public jp.co.valvilio.ichiba.common.rat.model.RatTracker get() {
      return module.provideIchibaRatTracker();
    }
  }
}
