/*
 * Dagger binding that builds HomeCampaignAdapterFactory. attach asks the linker for the
 * Provider<ImageLoader> binding, getDependencies reports that binding, and get constructs a new
 * factory with it. attach must run before get, because imageLoaderProvider is null until then.
 */
package jp.co.valvilio.android.home.campaign;

import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HomeCampaignAdapterFactory$$InjectAdapter extends Binding<HomeCampaignAdapterFactory> implements Provider<HomeCampaignAdapterFactory> {
  private Binding<Provider<ImageLoader>> imageLoaderProvider;

  public HomeCampaignAdapterFactory$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key, false for a binding that is
    // not a singleton, and the class that requires it.
    super("jp.co.valvilio.android.home.campaign.HomeCampaignAdapterFactory", "members/jp.co.valvilio.android.home.campaign.HomeCampaignAdapterFactory", false, HomeCampaignAdapterFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    imageLoaderProvider = (Binding<Provider<ImageLoader>>) linker.requestBinding("javax.inject.Provider<com.android.volley.toolbox.ImageLoader>", HomeCampaignAdapterFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(imageLoaderProvider);
  }

  @Override
  public HomeCampaignAdapterFactory get() {
    // Each call returns a new factory that holds the linked provider.
    HomeCampaignAdapterFactory result = new HomeCampaignAdapterFactory(imageLoaderProvider.get());
    return result;
  }

}
