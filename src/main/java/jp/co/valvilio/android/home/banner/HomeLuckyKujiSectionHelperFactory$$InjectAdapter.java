/*
 * Lets the dependency graph build HomeLuckyKujiSectionHelperFactory. attach asks the linker for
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

public final class HomeLuckyKujiSectionHelperFactory$$InjectAdapter extends Binding<HomeLuckyKujiSectionHelperFactory> implements Provider<HomeLuckyKujiSectionHelperFactory> {
  private Binding<Provider<BannerManager>> bannerManagerProviderBinding;
  private Binding<Provider<ImageLoader>> imageLoaderProviderBinding;

  public HomeLuckyKujiSectionHelperFactory$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call builds a new factory.
    super("jp.co.valvilio.android.home.banner.HomeLuckyKujiSectionHelperFactory", "members/jp.co.valvilio.android.home.banner.HomeLuckyKujiSectionHelperFactory", false, HomeLuckyKujiSectionHelperFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    bannerManagerProviderBinding = (Binding<Provider<BannerManager>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.home.banner.service.BannerManager>", HomeLuckyKujiSectionHelperFactory.class, getClass().getClassLoader());
    imageLoaderProviderBinding = (Binding<Provider<ImageLoader>>) linker.requestBinding("javax.inject.Provider<com.android.volley.toolbox.ImageLoader>", HomeLuckyKujiSectionHelperFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in as get bindings and no members bindings are added, because the factory takes
    // everything through its constructor.
    getBindings.add(bannerManagerProviderBinding);
    getBindings.add(imageLoaderProviderBinding);
  }

  @Override
  public HomeLuckyKujiSectionHelperFactory get() {
    return new HomeLuckyKujiSectionHelperFactory(bannerManagerProviderBinding.get(), imageLoaderProviderBinding.get());
  }
}
