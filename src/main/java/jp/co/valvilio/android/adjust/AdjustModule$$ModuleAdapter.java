package jp.co.valvilio.android.adjust;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link jp.co.valvilio.android.adjust.AdjustModule}.
 */
public final class AdjustModule$$ModuleAdapter extends ModuleAdapter<AdjustModule> {
  /**
   * Uses the "members/" key form and must match injects = ReferralReceiver on AdjustModule.
   */
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.home.ReferralReceiver", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public AdjustModule$$ModuleAdapter() {
    // The last two flags mirror complete = false and library = true on AdjustModule and must stay
    // in step with the annotation.
    super(jp.co.valvilio.android.adjust.AdjustModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(Map<String, Binding<?>> map, AdjustModule module) {
    // The key is the fully-qualified type name. It must equal the key other bindings request, or
    // linking fails.
    map.put("jp.co.valvilio.android.adjust.AdjustTracker", new ProvideAdjustTrackerProvidesAdapter(module));
  }

  @Override public AdjustModule newModule() {
    return new AdjustModule();
  }

  /**
   * A {@code Binding<AdjustTracker>} used to inject 
   * instances of {@code @Provides @Singleton jp.co.valvilio.android.adjust.AdjustTracker}.
   * Use of this binding automatically associates instances
   * with the singleton instance of the {@code AdjustModule} injected to .
   */
  public static final class ProvideAdjustTrackerProvidesAdapter extends Binding<AdjustTracker> implements Provider<AdjustTracker> {
    private final AdjustModule module;

    public ProvideAdjustTrackerProvidesAdapter(AdjustModule module) {
      // true marks the binding as a singleton, matching @Singleton on provideAdjustTracker.
      super("jp.co.valvilio.android.adjust.AdjustTracker", null, true, "jp.co.valvilio.android.adjust.AdjustModule.provideAdjustTracker()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AdjustTracker get() {
      return module.provideAdjustTracker();
    }
  }
}
