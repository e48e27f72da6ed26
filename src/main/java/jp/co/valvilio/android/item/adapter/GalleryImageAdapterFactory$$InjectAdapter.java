/*
 * Supplies GalleryImageAdapterFactory instances to the Dagger object graph. The linker first calls
 * attach to resolve the Provider<ImageLoader> dependency, and getDependencies reports that binding
 * so the graph can be checked. Each get then builds a fresh factory from it.
 */
package jp.co.valvilio.android.item.adapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link jp.co.valvilio.android.item.adapter.GalleryImageAdapterFactory}'s constructor dependencies.
 */
public final class GalleryImageAdapterFactory$$InjectAdapter extends Binding<jp.co.valvilio.android.item.adapter.GalleryImageAdapterFactory>
        implements Provider<jp.co.valvilio.android.item.adapter.GalleryImageAdapterFactory> {
    private Binding<javax.inject.Provider<com.android.volley.toolbox.ImageLoader>> imageLoaderProviderBinding;

    public GalleryImageAdapterFactory$$InjectAdapter() {
        // The false argument marks the binding as not a singleton, so every request constructs a
        // new factory.
        super("jp.co.valvilio.android.item.adapter.GalleryImageAdapterFactory", "members/jp.co.valvilio.android.item.adapter.GalleryImageAdapterFactory", false, jp.co.valvilio.android.item.adapter.GalleryImageAdapterFactory.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Must run before get or newInstance; until then the binding field is null and newInstance
        // would throw NullPointerException.
        imageLoaderProviderBinding = (Binding<javax.inject.Provider<com.android.volley.toolbox.ImageLoader>>) linker.requestBinding("javax.inject.Provider<com.android.volley.toolbox.ImageLoader>", jp.co.valvilio.android.item.adapter.GalleryImageAdapterFactory.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(imageLoaderProviderBinding);
    }

    @Override
    public jp.co.valvilio.android.item.adapter.GalleryImageAdapterFactory get() {
        return newInstance();
    }

    public GalleryImageAdapterFactory newInstance() {
        // The binding yields the provider itself, not one ImageLoader, so the factory can ask it
        // for a loader each time it creates an adapter.
        return new jp.co.valvilio.android.item.adapter.GalleryImageAdapterFactory(imageLoaderProviderBinding.get());
    }
}
