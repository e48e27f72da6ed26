/*
 * Supplies a ReviewMainServiceLocal by passing the Context from contextProvider to
 * ReviewModule.Companion.provideMainServiceLocal; the provider is read from the public field each
 * time get() runs.
 */
package jp.co.valvilio.ichiba.review.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.review.services.ReviewMainServiceLocal;

public final class ReviewModule_Companion_ProvideReviewMainServiceLocalFactory implements Factory<ReviewMainServiceLocal> {
  public Provider<Context> contextProvider;

  @Override
  public ReviewMainServiceLocal get() {
    return provideReviewMainServiceLocal(contextProvider.get());
  }

  public static ReviewMainServiceLocal provideReviewMainServiceLocal(Context context) {
    // A null result from the module method is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(ReviewModule.Companion.provideMainServiceLocal(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
