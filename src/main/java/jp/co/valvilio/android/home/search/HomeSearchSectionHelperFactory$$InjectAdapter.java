/*
 * Dagger binding for HomeSearchSectionHelperFactory; the factory has no dependencies, so there is
 * nothing to attach, and each get call builds a new instance.
 */
package jp.co.valvilio.android.home.search;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class HomeSearchSectionHelperFactory$$InjectAdapter
        extends Binding<HomeSearchSectionHelperFactory> implements Provider<HomeSearchSectionHelperFactory> {

  @Override
  public HomeSearchSectionHelperFactory get() {
    return new HomeSearchSectionHelperFactory();
  }

  public HomeSearchSectionHelperFactory$$InjectAdapter() {
    super("jp.co.valvilio.android.home.search.HomeSearchSectionHelperFactory", "members/jp.co.valvilio.android.home.search.HomeSearchSectionHelperFactory", false, HomeSearchSectionHelperFactory.class);
  }
}
