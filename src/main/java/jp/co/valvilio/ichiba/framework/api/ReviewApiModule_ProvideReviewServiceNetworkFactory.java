/*
 * Creates a ReviewServiceNetwork over a BffApi. get() resolves the BffApi provider and passes it
 * to the static provideReviewServiceNetwork, which delegates to the module's INSTANCE.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.review.ReviewServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewApiModule_ProvideReviewServiceNetworkFactory implements Factory {
  private final Provider<BffApi> bffApiProvider;

  public ReviewApiModule_ProvideReviewServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ReviewServiceNetwork get() {
    return provideReviewServiceNetwork(bffApiProvider.get());
  }

  public static ReviewApiModule_ProvideReviewServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new ReviewApiModule_ProvideReviewServiceNetworkFactory(bffApiProvider);
  }

  public static ReviewServiceNetwork provideReviewServiceNetwork(BffApi bffApi) {
    // The module's result is returned as is when non-null, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ReviewApiModule.INSTANCE.provideReviewServiceNetwork(bffApi));
  }
}
