/*
 * Registers the module's single provider binding with the object graph. getBindings maps the
 * service key to a ProvideGuideServiceProvidesAdapter. That adapter's attach resolves the
 * implementation binding, and its get passes the resolved instance through
 * GuideModule.provideGuideService. attach must run before get, because the implementation binding
 * stays null until then.
 */
package jp.co.valvilio.android.common.guide;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies the provider bindings declared by {@link GuideModule}.
 */
public final class GuideModule$$ModuleAdapter extends ModuleAdapter<GuideModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public static final class ProvideGuideServiceProvidesAdapter extends Binding<GuideService>
      implements Provider<GuideService> {
    private final GuideModule module;
    private Binding<GuideServiceImpl> guideServiceImpl;

    public ProvideGuideServiceProvidesAdapter(GuideModule module) {
      super("jp.co.valvilio.android.common.guide.GuideService", null, true, "jp.co.valvilio.android.common.guide.GuideModule.provideGuideService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      guideServiceImpl = (Binding<GuideServiceImpl>) linker.requestBinding("jp.co.valvilio.android.common.guide.GuideServiceImpl", GuideModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(guideServiceImpl);
    }

    @Override
    public GuideService get() {
      return module.provideGuideService(guideServiceImpl.get());
    }
  }

  public GuideModule$$ModuleAdapter() {
    // The inject, static-injection and include lists are empty. complete is false because the
    // implementation's Context dependency comes from another module, and library is true so unused
    // bindings pass graph validation.
    super(GuideModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map, GuideModule module) {
    map.put("jp.co.valvilio.android.common.guide.GuideService", new ProvideGuideServiceProvidesAdapter(module));
  }

  @Override
  public GuideModule newModule() {
    return new GuideModule();
  }
}
