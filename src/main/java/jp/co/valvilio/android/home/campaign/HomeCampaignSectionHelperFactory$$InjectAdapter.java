/*
 * Dagger binding for HomeCampaignSectionHelperFactory. attach requests two Provider bindings from
 * the linker, one for HomeCampaignAdapterFactory and one for BannerManager. getDependencies
 * reports both, and get builds a new factory from them. attach must run before get or
 * getDependencies, since both binding fields are null until then.
 */
package jp.co.valvilio.android.home.campaign;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.home.banner.service.BannerManager;

public final class HomeCampaignSectionHelperFactory$$InjectAdapter extends Binding<HomeCampaignSectionHelperFactory> implements Provider<HomeCampaignSectionHelperFactory> {
  private Binding<Provider<HomeCampaignAdapterFactory>> adapterFactoryProvider;
  private Binding<Provider<BannerManager>> bannerManagerProvider;

  public HomeCampaignSectionHelperFactory$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key, false for a binding that is
    // not a singleton, and the class that requires it.
    super("jp.co.valvilio.android.home.campaign.HomeCampaignSectionHelperFactory", "members/jp.co.valvilio.android.home.campaign.HomeCampaignSectionHelperFactory", false, HomeCampaignSectionHelperFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    // These keys ask for Provider wrappers rather than the types themselves, so each instance is
    // fetched only when the factory's create calls get.
    adapterFactoryProvider = (Binding<Provider<HomeCampaignAdapterFactory>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.home.campaign.HomeCampaignAdapterFactory>", HomeCampaignSectionHelperFactory.class, getClass().getClassLoader());
    bannerManagerProvider = (Binding<Provider<BannerManager>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.home.banner.service.BannerManager>", HomeCampaignSectionHelperFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(adapterFactoryProvider);
    getBindings.add(bannerManagerProvider);
  }

  @Override
  public HomeCampaignSectionHelperFactory get() {
    // The arguments follow the constructor's order: adapter factory provider first, then
    // BannerManager provider.
    HomeCampaignSectionHelperFactory result = new HomeCampaignSectionHelperFactory(adapterFactoryProvider.get(), bannerManagerProvider.get());
    return result;
  }

}
