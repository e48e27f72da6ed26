/*
 * Supplies a ReviewServiceNetwork by passing a BffApi to the static
 * ReviewModule.provideServiceNetwork. The BffApi provider is set once through the constructor or
 * create() and asked again on each get().
 */
package jp.co.valvilio.ichiba.review.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.review.services.ReviewServiceNetwork;

public final class ReviewModule_ProvideReviewServiceNetworkFactory implements Factory<ReviewServiceNetwork> {
  public final Provider<BffApi> bffApiProvider;

  public ReviewModule_ProvideReviewServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ReviewServiceNetwork get() {
    return provideReviewServiceNetwork(bffApiProvider.get());
  }

  public static ReviewModule_ProvideReviewServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new ReviewModule_ProvideReviewServiceNetworkFactory(bffApiProvider);
  }

  public static ReviewServiceNetwork provideReviewServiceNetwork(BffApi bffApi) {
    // Dagger's checkNotNull converts a null result into a NullPointerException with this message,
    // so callers never receive null from here.
    return Preconditions.checkNotNull(ReviewModule.provideServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
