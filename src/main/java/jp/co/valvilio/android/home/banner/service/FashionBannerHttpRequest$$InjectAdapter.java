/*
 * Binding that creates FashionBannerHttpRequest with its no-argument constructor. It injects no
 * fields, and false means it is not kept as a singleton, so each get returns a new instance.
 */
package jp.co.valvilio.android.home.banner.service;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class FashionBannerHttpRequest$$InjectAdapter extends Binding<FashionBannerHttpRequest> implements Provider<FashionBannerHttpRequest> {

  @Override public FashionBannerHttpRequest get() {
    return newInstance();
  }

  public FashionBannerHttpRequest$$InjectAdapter() {
    super("jp.co.valvilio.android.home.banner.service.FashionBannerHttpRequest", "members/jp.co.valvilio.android.home.banner.service.FashionBannerHttpRequest", false, FashionBannerHttpRequest.class);
  }

  public FashionBannerHttpRequest newInstance() {
    FashionBannerHttpRequest result = new FashionBannerHttpRequest();
    return result;
  }
}
