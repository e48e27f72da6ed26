/*
 * Lets Dagger build HomeFashionSectionHelperFactory at run time. attach asks the linker for four
 * Provider bindings: banner manager, member info service, login service and image loader.
 * getDependencies reports those bindings so the graph can be validated, and get builds a new
 * factory from them. The binding is not a singleton, so each get returns a fresh factory. The
 * factory receives the providers themselves rather than their values, so each service is resolved
 * only when a helper is created.
 */
package jp.co.valvilio.android.home.banner;

import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.account.member.MemberInfoService;
import jp.co.valvilio.android.home.banner.service.BannerManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * A replacement factory for {@link jp.co.valvilio.android.home.banner.HomeFashionSectionHelperFactory}
 * constructors annotated with {@link javax.inject.Inject @Inject}.
 */
public final class HomeFashionSectionHelperFactory$$InjectAdapter extends Binding<HomeFashionSectionHelperFactory> implements Provider<HomeFashionSectionHelperFactory> {
  private Binding<Provider<BannerManager>> bannerManagerProviderBinding;
  private Binding<Provider<MemberInfoService>> memberInfoServiceProviderBinding;
  private Binding<Provider<LoginService>> loginServiceProviderBinding;
  private Binding<Provider<ImageLoader>> imageLoaderProviderBinding;

  public HomeFashionSectionHelperFactory$$InjectAdapter() {
    // The arguments are the provide key, the members key, the singleton flag (false), and the
    // class, which is recorded as the source that requires this binding.
    super("jp.co.valvilio.android.home.banner.HomeFashionSectionHelperFactory", "members/jp.co.valvilio.android.home.banner.HomeFashionSectionHelperFactory", false, jp.co.valvilio.android.home.banner.HomeFashionSectionHelperFactory.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key names a Provider of the type, so the linker returns a binding whose value is a
    // provider rather than a service instance. Passing the factory class records which class needs
    // each binding.
    bannerManagerProviderBinding = (Binding<Provider<BannerManager>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.home.banner.service.BannerManager>", HomeFashionSectionHelperFactory.class, getClass().getClassLoader());
    memberInfoServiceProviderBinding = (Binding<Provider<MemberInfoService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.account.member.MemberInfoService>", HomeFashionSectionHelperFactory.class, getClass().getClassLoader());
    loginServiceProviderBinding = (Binding<Provider<LoginService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.sdtd.user.LoginService>", HomeFashionSectionHelperFactory.class, getClass().getClassLoader());
    imageLoaderProviderBinding = (Binding<Provider<ImageLoader>>) linker.requestBinding("javax.inject.Provider<com.android.volley.toolbox.ImageLoader>", HomeFashionSectionHelperFactory.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bannerManagerProviderBinding);
    getBindings.add(memberInfoServiceProviderBinding);
    getBindings.add(loginServiceProviderBinding);
    getBindings.add(imageLoaderProviderBinding);
  }

  /**
   * Upon injection, this method is called to create instances of
   * {@link jp.co.valvilio.android.home.banner.HomeFashionSectionHelperFactory HomeFashionSectionHelperFactory}.  This
   * method simply returns the newly created instance.
   */
  @Override
  public HomeFashionSectionHelperFactory get() {
    return newInstance();
  }

  public HomeFashionSectionHelperFactory newInstance() {
    // Each binding's get yields a Provider here, so no service is resolved until create is called.
    return new HomeFashionSectionHelperFactory(bannerManagerProviderBinding.get(), memberInfoServiceProviderBinding.get(), loginServiceProviderBinding.get(), imageLoaderProviderBinding.get());
  }
}
