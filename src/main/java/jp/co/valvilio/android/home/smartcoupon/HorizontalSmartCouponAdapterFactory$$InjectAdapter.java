/*
 * Lets Dagger build HorizontalSmartCouponAdapterFactory. attach must run first to look up the
 * binding for Provider<ImageLoader>. getDependencies then reports that binding so the graph can
 * check it. get calls the factory constructor with the provider taken from that binding.
 */
package jp.co.valvilio.android.home.smartcoupon;

import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger class that handles creating {@link HorizontalSmartCouponAdapterFactory}.
 */
public final class HorizontalSmartCouponAdapterFactory$$InjectAdapter extends Binding<HorizontalSmartCouponAdapterFactory> implements Provider<HorizontalSmartCouponAdapterFactory> {
  private Binding<Provider<ImageLoader>> imageLoaderProvider;

  public HorizontalSmartCouponAdapterFactory$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, so each get builds a new factory.
    super("jp.co.valvilio.android.home.smartcoupon.HorizontalSmartCouponAdapterFactory", "members/jp.co.valvilio.android.home.smartcoupon.HorizontalSmartCouponAdapterFactory", false, jp.co.valvilio.android.home.smartcoupon.HorizontalSmartCouponAdapterFactory.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key is the Provider type itself, so the factory can fetch an ImageLoader each time it
    // creates an adapter, rather than holding one fixed instance.
    imageLoaderProvider = (Binding<Provider<ImageLoader>>) linker.requestBinding("javax.inject.Provider<com.android.volley.toolbox.ImageLoader>", jp.co.valvilio.android.home.smartcoupon.HorizontalSmartCouponAdapterFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(imageLoaderProvider);
  }

  @Override
  public HorizontalSmartCouponAdapterFactory get() {
    return new HorizontalSmartCouponAdapterFactory(imageLoaderProvider.get());
  }

}
