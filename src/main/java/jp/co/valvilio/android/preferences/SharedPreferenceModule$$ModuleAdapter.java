/*
 * Registers the single @Provides binding of SharedPreferenceModule with Dagger 1's runtime linker.
 * getBindings puts one provider adapter under the HomeSharedPreference key. The linker calls that
 * adapter's attach to look up bindings for the implementation class and for Context, and
 * getDependencies reports both. get then passes their current instances to the module's provide
 * method. The module itself comes from newModule through its no-argument constructor.
 */
package jp.co.valvilio.android.preferences;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for SharedPreferenceModule.
 */
public final class SharedPreferenceModule$$ModuleAdapter extends ModuleAdapter<SharedPreferenceModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SharedPreferenceModule$$ModuleAdapter() {
    // The flags mirror the module annotation: not overriding, not complete, and a library, with no
    // injects, static injections or includes.
    super(SharedPreferenceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SharedPreferenceModule newModule() {
    return new SharedPreferenceModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map, SharedPreferenceModule module) {
    map.put("jp.co.valvilio.android.preferences.HomeSharedPreference", new ProvideHomeSharedPreferencesProvidesAdapter(module));
  }

  /**
   * A {@code Binding<HomeSharedPreference>} which implements
   * {@link javax.inject.Provider#get()} by delegating to
   * {@link jp.co.valvilio.android.preferences.SharedPreferenceModule#provideHomeSharedPreferences}
   * which can be injected (member injections and constructor injections) or provided
   * (via {@code @Provides} methods).
   */
  public static final class ProvideHomeSharedPreferencesProvidesAdapter extends Binding<HomeSharedPreference> implements Provider<HomeSharedPreference> {
    private final SharedPreferenceModule module;
    private Binding<HomeSharedPreferenceImpl> implementationBinding;
    private Binding<Context> contextBinding;

    public ProvideHomeSharedPreferencesProvidesAdapter(SharedPreferenceModule module) {
      // There is no members key and the binding is not a singleton, so every get calls the provide
      // method again.
      super("jp.co.valvilio.android.preferences.HomeSharedPreference", null, false, "jp.co.valvilio.android.preferences.SharedPreferenceModule.provideHomeSharedPreferences()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This module does not provide Context; because complete is false, the graph accepts that
      // Context comes from another module.
      implementationBinding = (Binding<HomeSharedPreferenceImpl>) linker.requestBinding("jp.co.valvilio.android.preferences.HomeSharedPreferenceImpl", SharedPreferenceModule.class, getClass().getClassLoader());
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SharedPreferenceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(implementationBinding);
      getBindings.add(contextBinding);
    }

    @Override
    public HomeSharedPreference get() {
      // The implementation binding is declared singleton in its own adapter, so repeated calls
      // hand the same instance to initialize again.
      return module.provideHomeSharedPreferences(implementationBinding.get(), contextBinding.get());
    }
  }
}
