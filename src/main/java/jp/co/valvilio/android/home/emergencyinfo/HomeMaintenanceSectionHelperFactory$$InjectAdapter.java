/*
 * Supplies HomeMaintenanceSectionHelperFactory instances to a Dagger object graph. attach asks the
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
 * A binding for {@link HomeMaintenanceSectionHelperFactory}.
 */
public final class HomeMaintenanceSectionHelperFactory$$InjectAdapter extends Binding<HomeMaintenanceSectionHelperFactory> implements Provider<HomeMaintenanceSectionHelperFactory> {
  private Binding<Provider<EmergencyInfoService>> serviceBinding;

  public HomeMaintenanceSectionHelperFactory$$InjectAdapter() {
    // The false argument leaves the binding unscoped, which matches get building a fresh factory
    // on every call.
    super("jp.co.valvilio.android.home.emergencyinfo.HomeMaintenanceSectionHelperFactory", "members/jp.co.valvilio.android.home.emergencyinfo.HomeMaintenanceSectionHelperFactory", false, HomeMaintenanceSectionHelperFactory.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    serviceBinding = (Binding<Provider<EmergencyInfoService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoService>", HomeMaintenanceSectionHelperFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(serviceBinding);
  }

  @Override
  public HomeMaintenanceSectionHelperFactory get() {
    return new HomeMaintenanceSectionHelperFactory(serviceBinding.get());
  }
}
