/*
 * Supplies a ReviewMainServiceLocal from the static ReviewModule.provideMainServiceLocal, using a
 * Context provider fixed at construction. create() is the static way to build the factory, and
 * provideReviewMainServiceLocal can be called directly with a Context.
 */
package jp.co.valvilio.ichiba.review.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.review.services.ReviewMainServiceLocal;

public final class ReviewModule_ProvideReviewMainServiceLocalFactory implements Factory<ReviewMainServiceLocal> {
  public final Provider<Context> contextProvider;

  public ReviewModule_ProvideReviewMainServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewMainServiceLocal get() {
    // A new Context is requested from the provider on every call, and no service is kept in this
    // class.
    return provideReviewMainServiceLocal(contextProvider.get());
  }

  public static ReviewModule_ProvideReviewMainServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new ReviewModule_ProvideReviewMainServiceLocalFactory(contextProvider);
  }

  public static ReviewMainServiceLocal provideReviewMainServiceLocal(Context context) {
    return Preconditions.checkNotNull(ReviewModule.provideMainServiceLocal(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
