/*
 * Builds ReviewMediaFragmentViewModel objects whose only dependency is the Application. get()
 * takes one value from the stored provider and passes it to newInstance, which constructs a new
 * view model on each call. create() returns a factory over the given provider.
 */
package jp.co.valvilio.ichiba.review.media;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewMediaFragmentViewModel_Factory implements Factory<ReviewMediaFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public ReviewMediaFragmentViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReviewMediaFragmentViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ReviewMediaFragmentViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new ReviewMediaFragmentViewModel_Factory(applicationProvider);
  }

  public static ReviewMediaFragmentViewModel newInstance(Application application) {
    return new ReviewMediaFragmentViewModel(application);
  }
}
