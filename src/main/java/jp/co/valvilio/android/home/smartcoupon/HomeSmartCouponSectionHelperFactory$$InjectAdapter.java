/*
 * Lets the injection graph build HomeSmartCouponSectionHelperFactory. attach asks the linker for
 * Provider bindings of the adapter factory and the home-screen service. getDependencies reports
 * both bindings to the graph. get builds the factory from the two providers. attach must run
 * before get, because get reads both binding fields.
 */
package jp.co.valvilio.android.home.smartcoupon;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HomeSmartCouponSectionHelperFactory$$InjectAdapter extends Binding<jp.co.valvilio.android.home.smartcoupon.HomeSmartCouponSectionHelperFactory>  implements Provider<jp.co.valvilio.android.home.smartcoupon.HomeSmartCouponSectionHelperFactory> {
  /**
   * Holds bindings to Provider types rather than to instances, so the factory receives providers
   * and resolves the real dependencies only when it creates a helper.
   */
  private Binding<javax.inject.Provider<jp.co.valvilio.android.home.smartcoupon.HorizontalSmartCouponAdapterFactory>> adapterFactory;
  private Binding<javax.inject.Provider<jp.co.valvilio.android.home.HomeScreenService>> screenService;

  public HomeSmartCouponSectionHelperFactory$$InjectAdapter() {
    super("jp.co.valvilio.android.home.smartcoupon.HomeSmartCouponSectionHelperFactory", "members/jp.co.valvilio.android.home.smartcoupon.HomeSmartCouponSectionHelperFactory", false, jp.co.valvilio.android.home.smartcoupon.HomeSmartCouponSectionHelperFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request is keyed by the Provider type's name, with this factory class as the requester.
    // The cast from the linker's result is unchecked.
    adapterFactory = (Binding<javax.inject.Provider<jp.co.valvilio.android.home.smartcoupon.HorizontalSmartCouponAdapterFactory>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.home.smartcoupon.HorizontalSmartCouponAdapterFactory>", jp.co.valvilio.android.home.smartcoupon.HomeSmartCouponSectionHelperFactory.class, getClass().getClassLoader());
    screenService = (Binding<javax.inject.Provider<jp.co.valvilio.android.home.HomeScreenService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.home.HomeScreenService>", jp.co.valvilio.android.home.smartcoupon.HomeSmartCouponSectionHelperFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Both bindings are needed to construct the factory. Nothing is added for members injection,
    // because the factory is built only through its constructor.
    getBindings.add(adapterFactory);
    getBindings.add(screenService);
  }

  @Override
  public jp.co.valvilio.android.home.smartcoupon.HomeSmartCouponSectionHelperFactory get() {
    // Calling get on each binding yields the Provider itself, not an adapter factory or a service
    // instance.
    jp.co.valvilio.android.home.smartcoupon.HomeSmartCouponSectionHelperFactory result = new jp.co.valvilio.android.home.smartcoupon.HomeSmartCouponSectionHelperFactory(adapterFactory.get(), screenService.get());
    return result;
  }
}
