/*
 * Dagger binding for SpecialGenresRefreshService, which has no injectable constructor.
 * createInstance calls the no-arg constructor. injectFields then sets genresManager and runs the
 * DataRefreshService members injector for inherited fields. attach resolves both bindings and must
 * run before any get or injectMembers.
 */
package jp.co.valvilio.android.config.manager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.misc.DataRefreshService;

/**
 * A binding of {@link SpecialGenresRefreshService}
 * supporting members injection
 */
public final class SpecialGenresRefreshService$$InjectAdapter extends Binding<SpecialGenresRefreshService> implements MembersInjector<SpecialGenresRefreshService>, Provider<SpecialGenresRefreshService> {
  private Binding<SpecialGenresManager> genresManagerBinding;
  private Binding<DataRefreshService> dataRefreshServiceBinding;
  
  @Override
  public SpecialGenresRefreshService get() {
    return createInstance();
  }
  
  @Override
  public void injectMembers(SpecialGenresRefreshService sourceParam) {
    injectFields(sourceParam);
  }
  
   public SpecialGenresRefreshService$$InjectAdapter() {
    // Non-singleton; the service's own onInit injects the existing instance in place through the
    // graph rather than obtaining one from get().
    super("jp.co.valvilio.android.config.manager.SpecialGenresRefreshService", "members/jp.co.valvilio.android.config.manager.SpecialGenresRefreshService", false, SpecialGenresRefreshService.class);
  }

  @Override
  public void attach(Linker linker) {
    genresManagerBinding = (Binding<SpecialGenresManager>) linker.requestBinding("jp.co.valvilio.android.config.manager.SpecialGenresManager", SpecialGenresRefreshService.class, getClass().getClassLoader());
    // The members/ key returns the superclass members injector, which is applied to this same
    // object instead of creating a DataRefreshService.
    dataRefreshServiceBinding = (Binding<DataRefreshService>) linker.requestBinding("members/jp.co.valvilio.android.common.misc.DataRefreshService", SpecialGenresRefreshService.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both dependencies are field-level, so getBindings stays empty.
    injectMembersBindings.add(genresManagerBinding);
    injectMembersBindings.add(dataRefreshServiceBinding);
  }

  public SpecialGenresRefreshService createInstance() {
    SpecialGenresRefreshService result = new SpecialGenresRefreshService();
    injectFields(result);
    return result;
  }

  public void injectFields(SpecialGenresRefreshService impl) {
    // The class's own field is set first, then the superclass members; both use bindings resolved
    // in attach.
    impl.genresManager = genresManagerBinding.get();
    dataRefreshServiceBinding.injectMembers(impl);
  }
}
