/*
 * Writes a DaggerViewModelFactory into the viewModelFactory field of an existing
 * TagSelectFragment. The value is read from viewModelFactoryProvider in injectMembers, or taken
 * from the caller in the static injectViewModelFactory.
 */
package jp.co.valvilio.ichiba.tag;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

/**
 * A {@link MembersInjector} that can inject dependencies into an existing instance of
 * {@link TagSelectFragment}.
 */
public final class TagSelectFragment_MembersInjector implements MembersInjector<TagSelectFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(TagSelectFragment instance) {
    // viewModelFactoryProvider is a plain public field read here, so it must hold a provider
    // before injectMembers runs. Each injection fetches a value anew.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TagSelectFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
