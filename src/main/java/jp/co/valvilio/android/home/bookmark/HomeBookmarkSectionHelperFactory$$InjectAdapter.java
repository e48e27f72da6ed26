/*
 * Tells Dagger how to build HomeBookmarkSectionHelperFactory. attach asks the linker for four
 * bindings, each a Provider of a dependency rather than the dependency itself. getDependencies
 * reports those same four bindings so the graph can link and check them. get and newInstance then
 * pass the resolved providers to the factory's constructor. attach must run before newInstance,
 * because the binding fields stay null until then.
 */
package jp.co.valvilio.android.home.bookmark;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.bookmark.service.BookmarkService;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * The fields are set only in attach, and newInstance reads them in the same order as the factory
 * constructor's parameters.
 */
public final class HomeBookmarkSectionHelperFactory$$InjectAdapter extends Binding implements Provider {
  private Binding<Provider<HomeBookmarkAdapterFactory>> adapterFactoryBinding;
  private Binding<Provider<BookmarkService>> bookmarkServiceBinding;
  private Binding<Provider<LoginService>> loginServiceBinding;
  private Binding<Provider<StateLog>> stateLogBinding;

  @Override
  public Object get() {
    return newInstance();
  }

  public HomeBookmarkSectionHelperFactory$$InjectAdapter() {
    // The first key is the provide key and the second is the members-injection key for the same
    // class; false means every get builds a new factory instead of reusing one.
    super("jp.co.valvilio.android.home.bookmark.HomeBookmarkSectionHelperFactory", "members/jp.co.valvilio.android.home.bookmark.HomeBookmarkSectionHelperFactory", false, HomeBookmarkSectionHelperFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    // Requesting Provider keys means the factory holds providers and can ask them for services
    // each time it creates a helper; the class passed in is recorded as the requester of each
    // binding.
    adapterFactoryBinding = (Binding<Provider<HomeBookmarkAdapterFactory>>) linker.requestBinding(
      "javax.inject.Provider<jp.co.valvilio.android.home.bookmark.HomeBookmarkAdapterFactory>", HomeBookmarkSectionHelperFactory.class, getClass().getClassLoader());
    bookmarkServiceBinding = (Binding<Provider<BookmarkService>>) linker.requestBinding(
      "javax.inject.Provider<jp.co.valvilio.android.bookmark.service.BookmarkService>", HomeBookmarkSectionHelperFactory.class, getClass().getClassLoader());
    loginServiceBinding = (Binding<Provider<LoginService>>) linker.requestBinding(
      "javax.inject.Provider<jp.co.valvilio.sdtd.user.LoginService>", HomeBookmarkSectionHelperFactory.class, getClass().getClassLoader());
    stateLogBinding = (Binding<Provider<StateLog>>) linker.requestBinding(
      "javax.inject.Provider<jp.co.valvilio.android.common.log.state.StateLog>", HomeBookmarkSectionHelperFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Only constructor dependencies are added; injectMembersBindings stays empty because this
    // binding injects no fields.
    getBindings.add(adapterFactoryBinding);
    getBindings.add(bookmarkServiceBinding);
    getBindings.add(loginServiceBinding);
    getBindings.add(stateLogBinding);
  }

  public HomeBookmarkSectionHelperFactory newInstance() {
    // Each argument is a Provider rather than a built service, so nothing downstream is created
    // until createSectionHelper runs.
    return new HomeBookmarkSectionHelperFactory(adapterFactoryBinding.get(), bookmarkServiceBinding.get(), loginServiceBinding.get(), stateLogBinding.get());
  }
}
