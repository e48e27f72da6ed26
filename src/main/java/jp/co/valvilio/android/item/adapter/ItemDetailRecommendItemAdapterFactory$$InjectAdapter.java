/*
 * Provides ItemDetailRecommendItemAdapterFactory instances within Dagger's object graph. attach
 * looks up the Provider<ImageLoader> binding through the linker, getDependencies declares it as a
 * constructor dependency, and get or newInstance construct a factory around it. attach has to
 * happen before any construction.
 */
package jp.co.valvilio.android.item.adapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapterFactory}'s constructor dependencies.
 */
public final class ItemDetailRecommendItemAdapterFactory$$InjectAdapter extends Binding<jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapterFactory>
        implements Provider<jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapterFactory> {
    private Binding<javax.inject.Provider<com.android.volley.toolbox.ImageLoader>> imageLoaderProviderBinding;

    public ItemDetailRecommendItemAdapterFactory$$InjectAdapter() {
        // Passing false means the graph does not cache the result, so each get yields a separate
        // factory.
        super("jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapterFactory", "members/jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapterFactory", false, jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapterFactory.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Until the linker calls this, imageLoaderProviderBinding is null, and newInstance would
        // fail with NullPointerException.
        imageLoaderProviderBinding = (Binding<javax.inject.Provider<com.android.volley.toolbox.ImageLoader>>) linker.requestBinding("javax.inject.Provider<com.android.volley.toolbox.ImageLoader>", jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapterFactory.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(imageLoaderProviderBinding);
    }

    @Override
    public jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapterFactory get() {
        return newInstance();
    }

    public ItemDetailRecommendItemAdapterFactory newInstance() {
        // Hands the factory the Provider<ImageLoader> itself, leaving the choice of when to obtain
        // a loader to each createAdapter call.
        return new jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapterFactory(imageLoaderProviderBinding.get());
    }
}
