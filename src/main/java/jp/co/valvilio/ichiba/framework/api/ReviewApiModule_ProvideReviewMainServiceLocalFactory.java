/*
 * Builds a ReviewMainServiceLocal from a Context. get() obtains a Context from the provider and
 * hands it to the static provideReviewMainServiceLocal, which calls the module's INSTANCE.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.review.ReviewMainServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewApiModule_ProvideReviewMainServiceLocalFactory implements Factory {
  private final Provider<Context> contextProvider;

  public ReviewApiModule_ProvideReviewMainServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewMainServiceLocal get() {
    return provideReviewMainServiceLocal(contextProvider.get());
  }

  public static ReviewApiModule_ProvideReviewMainServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new ReviewApiModule_ProvideReviewMainServiceLocalFactory(contextProvider);
  }

  public static ReviewMainServiceLocal provideReviewMainServiceLocal(Context context) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(ReviewApiModule.INSTANCE.provideReviewMainServiceLocal(context));
  }
}
