/*
 * Supplies a ReviewServiceNetwork by passing the BffApi from bffApiProvider to
 * ReviewModule.Companion.provideServiceNetwork each time get() runs.
 */
package jp.co.valvilio.ichiba.review.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.review.services.ReviewServiceNetwork;

public final class ReviewModule_Companion_ProvideReviewServiceNetworkFactory implements Factory<ReviewServiceNetwork> {
  public Provider<BffApi> bffApiProvider;

  @Override
  public ReviewServiceNetwork get() {
    return provideReviewServiceNetwork(bffApiProvider.get());
  }

  public static ReviewServiceNetwork provideReviewServiceNetwork(BffApi bffApi) {
    // A null service is rejected here with a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(ReviewModule.Companion.provideServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
