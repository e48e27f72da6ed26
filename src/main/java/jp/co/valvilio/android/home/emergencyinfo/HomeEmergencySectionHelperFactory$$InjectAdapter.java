/*
 * Supplies HomeEmergencySectionHelperFactory instances to a Dagger object graph. attach asks the
 * linker for a binding of Provider<EmergencyInfoService>, getDependencies reports that binding so
 * the graph can resolve it, and get wraps the provider it yields in a new factory. attach has to
 * run before get, because serviceBinding stays null until then.
 */
package jp.co.valvilio.android.home.emergencyinfo;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoService;

/**
 * A binding for {@link jp.co.valvilio.android.home.emergencyinfo.HomeEmergencySectionHelperFactory}.
 */
public final class HomeEmergencySectionHelperFactory$$InjectAdapter extends Binding<HomeEmergencySectionHelperFactory> implements Provider<HomeEmergencySectionHelperFactory> {
  private Binding<Provider<EmergencyInfoService>> serviceBinding;

  public HomeEmergencySectionHelperFactory$$InjectAdapter() {
    // The false argument leaves the binding unscoped, which matches get building a fresh factory
    // on every call.
    super("jp.co.valvilio.android.home.emergencyinfo.HomeEmergencySectionHelperFactory", "members/jp.co.valvilio.android.home.emergencyinfo.HomeEmergencySectionHelperFactory", false, HomeEmergencySectionHelperFactory.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    serviceBinding = (Binding<Provider<EmergencyInfoService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoService>", HomeEmergencySectionHelperFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(serviceBinding);
  }

  @Override
  public HomeEmergencySectionHelperFactory get() {
    return new HomeEmergencySectionHelperFactory(serviceBinding.get());
  }
}
