/*
 * A Dagger binding that provides HomeBookmarkAdapterFactory instances. attach has to run before
 * get, because it asks the linker for the Provider<ImageLoader> binding by its string key.
 * getDependencies reports that binding to the graph, and each call to get builds a new factory
 * around the provider that binding supplies.
 */
package jp.co.valvilio.android.home.bookmark;

import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HomeBookmarkAdapterFactory$$InjectAdapter extends Binding<HomeBookmarkAdapterFactory> implements Provider<HomeBookmarkAdapterFactory> {
    private Binding<Provider<ImageLoader>> imageLoaderProvider;

    public HomeBookmarkAdapterFactory$$InjectAdapter() {
        // The keys name the factory class for both provision and member injection, and the false
        // flag means instances are not cached as a singleton.
        super("jp.co.valvilio.android.home.bookmark.HomeBookmarkAdapterFactory", "members/jp.co.valvilio.android.home.bookmark.HomeBookmarkAdapterFactory", false, HomeBookmarkAdapterFactory.class);
    }

    public void attach(Linker linker) {
        this.imageLoaderProvider = (Binding<Provider<ImageLoader>>) linker.requestBinding("javax.inject.Provider<com.android.volley.toolbox.ImageLoader>", HomeBookmarkAdapterFactory.class, getClass().getClassLoader());
    }

    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(this.imageLoaderProvider);
    }

    public HomeBookmarkAdapterFactory get() {
        // Hands over the provider itself rather than an ImageLoader, so the loader is obtained
        // later, each time create runs.
        return new HomeBookmarkAdapterFactory(this.imageLoaderProvider.get());
    }
}
