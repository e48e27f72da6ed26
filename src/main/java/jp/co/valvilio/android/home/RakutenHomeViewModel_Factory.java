/*
 * Dagger factory for the home view model. Each get call takes an Application and a
 * NavigatorFactory from its two providers and constructs a new view model, so this class keeps no
 * instance. create wraps the providers into a factory, and newInstance builds the view model
 * directly from ready values.
 */
package jp.co.valvilio.android.home;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory;

public final class RakutenHomeViewModel_Factory implements Factory<RakutenHomeViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<NavigatorFactory> navigatorFactoryProvider;

  public RakutenHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
  }

  @Override
  public RakutenHomeViewModel get() {
    // Both providers are queried on every call, in constructor argument order.
    return newInstance(applicationProvider.get(), navigatorFactoryProvider.get());
  }

  public static RakutenHomeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider) {
    return new RakutenHomeViewModel_Factory(applicationProvider, navigatorFactoryProvider);
  }

  public static RakutenHomeViewModel newInstance(Application application,
      NavigatorFactory navigatorFactory) {
    return new RakutenHomeViewModel(application, navigatorFactory);
  }
}
