/*
 * Tells Dagger how to build HomeBrowsingHistoryAdapterFactory. attach resolves a Provider of
 * Volley's ImageLoader, getDependencies reports it for linking, and get or newInstance passes it
 * into the factory's constructor. attach must run before newInstance because imageLoaderBinding is
 * null until then.
 */
package jp.co.valvilio.android.home.browsinghistory;

import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HomeBrowsingHistoryAdapterFactory$$InjectAdapter extends Binding implements Provider {
  private Binding<Provider<ImageLoader>> imageLoaderBinding;

  @Override
  public Object get() {
    return newInstance();
  }

  public HomeBrowsingHistoryAdapterFactory$$InjectAdapter() {
    // false marks the binding as unscoped, so every get builds a new factory.
    super("jp.co.valvilio.android.home.browsinghistory.HomeBrowsingHistoryAdapterFactory", "members/jp.co.valvilio.android.home.browsinghistory.HomeBrowsingHistoryAdapterFactory", false, HomeBrowsingHistoryAdapterFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    imageLoaderBinding = (Binding<Provider<ImageLoader>>) linker.requestBinding(
      "javax.inject.Provider<com.android.volley.toolbox.ImageLoader>", HomeBrowsingHistoryAdapterFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(imageLoaderBinding);
  }

  public HomeBrowsingHistoryAdapterFactory newInstance() {
    // The factory receives the provider itself and pulls an ImageLoader only when it creates an
    // adapter.
    return new HomeBrowsingHistoryAdapterFactory(imageLoaderBinding.get());
  }
}
