/*
 * Dagger binding that supplies HomeRecentGenreSectionHelperFactory without reflection. attach asks
 * the Linker for the Provider<RecentGenreManager> binding, and getDependencies reports that
 * binding so the graph can check it. get then builds a new factory around that provider, so get
 * relies on attach having run first.
 */
package jp.co.valvilio.android.home.recentgenre;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.genre.recentgenre.RecentGenreManager;

public final class HomeRecentGenreSectionHelperFactory$$InjectAdapter
        extends Binding<HomeRecentGenreSectionHelperFactory> implements Provider<HomeRecentGenreSectionHelperFactory> {
  private Binding<Provider<RecentGenreManager>> genreManagerProviderBinding;

  @Override
  public HomeRecentGenreSectionHelperFactory get() {
    return new HomeRecentGenreSectionHelperFactory(genreManagerProviderBinding.get());
  }

  public HomeRecentGenreSectionHelperFactory$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key, not a singleton, and the class
    // that needs the binding.
    super("jp.co.valvilio.android.home.recentgenre.HomeRecentGenreSectionHelperFactory", "members/jp.co.valvilio.android.home.recentgenre.HomeRecentGenreSectionHelperFactory", false, HomeRecentGenreSectionHelperFactory.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    genreManagerProviderBinding = (Binding<Provider<RecentGenreManager>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.genre.recentgenre.RecentGenreManager>", HomeRecentGenreSectionHelperFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(genreManagerProviderBinding);
  }
}
