/*
 * Lets Dagger build GenreAdsRecyclerAdapterFactory. attach asks the linker for the
 * Provider<ImageLoader> binding, getDependencies reports that binding so the graph can resolve it,
 * and get returns a new factory built from it on each call. attach must run before get, because
 * imageLoaderBinding is null until then.
 */
package jp.co.valvilio.android.genre;

import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * An injector for {@link GenreAdsRecyclerAdapterFactory}.
 */
public final class GenreAdsRecyclerAdapterFactory$$InjectAdapter extends Binding<GenreAdsRecyclerAdapterFactory> implements Provider<GenreAdsRecyclerAdapterFactory> {
  private Binding<Provider<ImageLoader>> imageLoaderBinding;

  public GenreAdsRecyclerAdapterFactory$$InjectAdapter() {
    // The first string is the key of the type provided and the second its members-injection key;
    // false marks the binding as not a singleton.
    super("jp.co.valvilio.android.genre.GenreAdsRecyclerAdapterFactory", "members/jp.co.valvilio.android.genre.GenreAdsRecyclerAdapterFactory", false, GenreAdsRecyclerAdapterFactory.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    imageLoaderBinding = (Binding<Provider<ImageLoader>>) linker.requestBinding("javax.inject.Provider<com.android.volley.toolbox.ImageLoader>", GenreAdsRecyclerAdapterFactory.class, getClass().getClassLoader());
  }

  /**
   * Collects the bindings this binding depends on.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(imageLoaderBinding);
  }

  @Override public GenreAdsRecyclerAdapterFactory get() {
    return newInstance();
  }

  public GenreAdsRecyclerAdapterFactory newInstance() {
    // The factory receives the Provider itself, so no ImageLoader is fetched until an adapter is
    // created.
    return new GenreAdsRecyclerAdapterFactory(imageLoaderBinding.get());
  }
}
