package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.review.ReviewMainServiceLocal;

import unnamed.ConvertibleProvider;
import unnamed.InstanceProvider;
import unnamed.NullChecks;
import unnamed.ProviderConverters;

/**
 * Supplies a ReviewMainServiceLocal that ReviewApiModule.INSTANCE builds from a Context. Only the
 * Context provider is held, so nothing is built before get().
 */
public final class ReviewApiModule_ProvideReviewMainServiceLocalFactory implements InstanceProvider {
  private final InstanceProvider<Context> contextProvider;

  public ReviewApiModule_ProvideReviewMainServiceLocalFactory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewMainServiceLocal get() {
    // Each call asks the Context provider again and builds through the module again. No result is
    // kept here.
    return provideReviewMainServiceLocal(contextProvider.get());
  }

  public static ReviewApiModule_ProvideReviewMainServiceLocalFactory create(
      ConvertibleProvider<Context> contextProvider) {
    return new ReviewApiModule_ProvideReviewMainServiceLocalFactory(ProviderConverters.toProvider(contextProvider));
  }

  public static ReviewApiModule_ProvideReviewMainServiceLocalFactory create(
      InstanceProvider<Context> contextProvider) {
    return new ReviewApiModule_ProvideReviewMainServiceLocalFactory(contextProvider);
  }

  public static ReviewMainServiceLocal provideReviewMainServiceLocal(Context context) {
    return NullChecks.checkNotNull(ReviewApiModule.INSTANCE.provideReviewMainServiceLocal(context));
  }
}
