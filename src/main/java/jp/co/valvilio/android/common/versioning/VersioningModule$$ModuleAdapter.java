/*
 * Registers VersioningModule's single binding with Dagger's linker. getBindings maps the
 * VersioningManager key to a provider adapter. In attach, that adapter requests the
 * VersioningManagerImpl binding, and in get it passes that instance to the module's provider
 * method. The module declares no injects, static injections or includes, so this binding is all it
 * contributes. attach must run before get, because implBinding stays null until linking.
 */
package jp.co.valvilio.android.common.versioning;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code Module}s. Use this to introspect a module's type,
 * includes and bindings.
 */
public final class VersioningModule$$ModuleAdapter extends ModuleAdapter<VersioningModule> {
  private static final String[] INJECTS = new String[] { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public VersioningModule$$ModuleAdapter() {
    // The last two flags mirror complete = false and library = true on the module annotation.
    super(VersioningModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public VersioningModule newModule() {
    return new VersioningModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map, VersioningModule module) {
    map.put("jp.co.valvilio.android.common.versioning.VersioningManager", new ProvidesVersioningManagerProvidesAdapter(module));
  }

  public static final class ProvidesVersioningManagerProvidesAdapter extends Binding<VersioningManager>
      implements Provider<VersioningManager> {
    private final VersioningModule module;
    private Binding<VersioningManagerImpl> implBinding;

    public ProvidesVersioningManagerProvidesAdapter(VersioningModule module) {
      // The null members key means this binding only supplies instances, and true marks it as a
      // singleton, matching @Singleton on provideVersioningManager.
      super("jp.co.valvilio.android.common.versioning.VersioningManager", null, true, "jp.co.valvilio.android.common.versioning.VersioningModule.providesVersioningManager()");
      this.module = module;
      // Marks the binding as library, so Dagger does not report it when nothing injects
      // VersioningManager.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      implBinding = (Binding<VersioningManagerImpl>) linker.requestBinding("jp.co.valvilio.android.common.versioning.VersioningManagerImpl", VersioningModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(implBinding);
    }

    @Override
    public VersioningManager get() {
      // Takes an instance from implBinding and returns it through the module method, which hands
      // it back unchanged.
      return module.provideVersioningManager(implBinding.get());
    }
  }
}
