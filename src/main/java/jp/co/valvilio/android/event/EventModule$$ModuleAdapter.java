/*
 * Dagger manifest for EventModule. It lists the refresh service as an injection point and
 * registers one provider binding that maps the EventSettingManager key to the module's
 * provideEventSettingManager method. That provider's attach looks up the implementation binding,
 * and its get passes the resulting instance to the module method.
 */
package jp.co.valvilio.android.event;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods and {@code @Inject} injection points for {@link EventModule}.
 */
public final class EventModule$$ModuleAdapter extends ModuleAdapter<EventModule> {
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.event.EventSettingRefreshService", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EventModule$$ModuleAdapter() {
    // Arguments mirror the annotation: overrides false, complete false and library true, so
    // missing and unused bindings are tolerated when the graph is validated.
    super(EventModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public EventModule newModule() {
    return new EventModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map, EventModule module) {
    map.put("jp.co.valvilio.android.event.EventSettingManager", new ProvideEventSettingManagerProvidesAdapter(module));
  }

  /**
   * Provides {@link EventSettingManager} through {@link EventModule}.
   */
  public static final class ProvideEventSettingManagerProvidesAdapter extends Binding<EventSettingManager>
      implements Provider<EventSettingManager> {
    private final EventModule module;
    private Binding<EventSettingManagerImpl> eventSettingManagerImpl;

    public ProvideEventSettingManagerProvidesAdapter(EventModule module) {
      // No members key is given because this binding only provides an instance. It is a singleton,
      // and it names the module method as the place that requires it.
      super("jp.co.valvilio.android.event.EventSettingManager", null, true, "jp.co.valvilio.android.event.EventModule.provideEventSettingManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      eventSettingManagerImpl = (Binding<EventSettingManagerImpl>) linker.requestBinding("jp.co.valvilio.android.event.EventSettingManagerImpl", EventModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The implementation is a method parameter, so it goes in the get-bindings set rather than
      // the members-injection set.
      getBindings.add(eventSettingManagerImpl);
    }

    @Override
    public EventSettingManager get() {
      // Delegates to the module method, which returns the implementation instance it receives.
      return module.provideEventSettingManager(eventSettingManagerImpl.get());
    }
  }
}
