/*
 * Lets the dependency graph build HomeTopBannerSectionHelperFactory. attach asks the linker for
 * providers of BannerManager and ImageLoader, getDependencies reports those two bindings, and get
 * passes them to the factory's constructor. attach must run before get, which otherwise
 * dereferences null binding fields.
 */
package jp.co.valvilio.android.home.banner;

import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.home.banner.service.BannerManager;

public final class HomeTopBannerSectionHelperFactory$$InjectAdapter extends Binding<HomeTopBannerSectionHelperFactory> implements Provider<HomeTopBannerSectionHelperFactory> {
  private Binding<Provider<BannerManager>> bannerManagerProviderBinding;
  private Binding<Provider<ImageLoader>> imageLoaderProviderBinding;

  public HomeTopBannerSectionHelperFactory$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call builds a new factory.
    super("jp.co.valvilio.android.home.banner.HomeTopBannerSectionHelperFactory", "members/jp.co.valvilio.android.home.banner.HomeTopBannerSectionHelperFactory", false, HomeTopBannerSectionHelperFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    bannerManagerProviderBinding = (Binding<Provider<BannerManager>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.home.banner.service.BannerManager>", HomeTopBannerSectionHelperFactory.class, getClass().getClassLoader());
    imageLoaderProviderBinding = (Binding<Provider<ImageLoader>>) linker.requestBinding("javax.inject.Provider<com.android.volley.toolbox.ImageLoader>", HomeTopBannerSectionHelperFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in as get bindings and no members bindings are added, because the factory takes
    // everything through its constructor.
    getBindings.add(bannerManagerProviderBinding);
    getBindings.add(imageLoaderProviderBinding);
  }

  @Override
  public HomeTopBannerSectionHelperFactory get() {
    return new HomeTopBannerSectionHelperFactory(bannerManagerProviderBinding.get(), imageLoaderProviderBinding.get());
  }
}
