/*
 * Registers RPointCardModule with Dagger's runtime and supplies one singleton binding for
 * RPointCardService. The linker calls getBindings to add the provider adapter under its key. It
 * then calls attach on that adapter to look up the Context, RPointCardServiceImpl and
 * RPointCardServiceMockImpl bindings, and later get() to call the module's provider method with
 * all three instances. The module instance passed to getBindings is shared by the adapter and
 * every call to get().
 */
package jp.co.valvilio.android.rpointcard;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code modules} and their transitive closure of {@code includes}.
 */
public final class RPointCardModule$$ModuleAdapter extends ModuleAdapter<RPointCardModule> {
  /**
   * Keys starting with "members/" request members injection, so EventSettingRefreshService can
   * have its fields filled from this module's graph.
   */
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.event.EventSettingRefreshService", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public RPointCardModule$$ModuleAdapter() {
    // Arguments in order: module class, injectable keys, no static injections, not an override
    // module, no includes, incomplete so dependencies may be bound outside this module, and
    // library so unused bindings are not reported.
    super(RPointCardModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public RPointCardModule newModule() {
    return new RPointCardModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> bindings, RPointCardModule module) {
    // The map key must match the key string passed to the adapter's constructor, because the
    // linker resolves requests by that exact string.
    bindings.put("jp.co.valvilio.android.rpointcard.RPointCardService", new ProvidesRPointCardServiceProvidesAdapter(module));
  }

  /**
   * A {@code Binding<RPointCardService>} scoped with {@code @Singleton}.
   */
  public static final class ProvidesRPointCardServiceProvidesAdapter extends Binding<RPointCardService> implements Provider<RPointCardService> {
    private final RPointCardModule module;
    private Binding<Context> contextBinding;
    private Binding<RPointCardServiceImpl> serviceImplBinding;
    private Binding<RPointCardServiceMockImpl> mockServiceImplBinding;

    public ProvidesRPointCardServiceProvidesAdapter(RPointCardModule module) {
      // There is no members key; true marks the binding as singleton, so the linker keeps the
      // first instance; the last string names the requester in linker error messages.
      super("jp.co.valvilio.android.rpointcard.RPointCardService", null, true, "jp.co.valvilio.android.rpointcard.RPointCardModule.providesRPointCardService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each dependency is resolved from elsewhere in the graph because the module is incomplete.
      // All three are requested, so both implementations are built even though only one is
      // returned.
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", RPointCardModule.class, getClass().getClassLoader());
      serviceImplBinding = (Binding<RPointCardServiceImpl>) linker.requestBinding("jp.co.valvilio.android.rpointcard.RPointCardServiceImpl", RPointCardModule.class, getClass().getClassLoader());
      mockServiceImplBinding = (Binding<RPointCardServiceMockImpl>) linker.requestBinding("jp.co.valvilio.android.rpointcard.RPointCardServiceMockImpl", RPointCardModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting all three lets the linker check that every dependency can be satisfied before
      // get() runs.
      getBindings.add(contextBinding);
      getBindings.add(serviceImplBinding);
      getBindings.add(mockServiceImplBinding);
    }

    @Override
    public RPointCardService get() {
      // The fields are set only by attach, so linking must finish before this is called.
      return module.providesRPointCardService(contextBinding.get(), serviceImplBinding.get(), mockServiceImplBinding.get());
    }
  }
}
