package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.review.ReviewServiceNetwork;

import unnamed.ConvertibleProvider;
import unnamed.InstanceProvider;
import unnamed.NullChecks;
import unnamed.ProviderConverters;

/**
 * Supplies a ReviewServiceNetwork built over a BffApi. The BffApi provider is consulted on each
 * get(), not at construction.
 */
public final class ReviewApiModule_ProvideReviewServiceNetworkFactory implements InstanceProvider {
  private final InstanceProvider<BffApi> bffApiProvider;

  public ReviewApiModule_ProvideReviewServiceNetworkFactory(InstanceProvider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ReviewServiceNetwork get() {
    return provideReviewServiceNetwork(bffApiProvider.get());
  }

  public static ReviewApiModule_ProvideReviewServiceNetworkFactory create(
      ConvertibleProvider<BffApi> bffApiProvider) {
    // Converts the ConvertibleProvider with ProviderConverters.toProvider, so both overloads store
    // the same kind of provider.
    return new ReviewApiModule_ProvideReviewServiceNetworkFactory(ProviderConverters.toProvider(bffApiProvider));
  }

  public static ReviewApiModule_ProvideReviewServiceNetworkFactory create(
      InstanceProvider<BffApi> bffApiProvider) {
    return new ReviewApiModule_ProvideReviewServiceNetworkFactory(bffApiProvider);
  }

  public static ReviewServiceNetwork provideReviewServiceNetwork(BffApi bffApi) {
    return NullChecks.checkNotNull(ReviewApiModule.INSTANCE.provideReviewServiceNetwork(bffApi));
  }
}
