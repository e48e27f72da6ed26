/*
 * Dagger 1 binding for BannerImageRowAdapterFactory. attach resolves Provider bindings for Context
 * and ImageLoader, getDependencies reports both, and get() passes their providers to the factory
 * constructor.
 */
package jp.co.valvilio.android.home.campaign;

import android.content.Context;

import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger 注入用的 binding。
 */
public final class BannerImageRowAdapterFactory$$InjectAdapter extends Binding<BannerImageRowAdapterFactory> implements Provider<BannerImageRowAdapterFactory> {
    /**
     * Null until attach runs; get() relies on the linker having attached this binding first.
     */
    private Binding<Provider<Context>> contextProviderBinding;
    private Binding<Provider<ImageLoader>> imageLoaderProviderBinding;

    public BannerImageRowAdapterFactory$$InjectAdapter() {
        // Keys for provision and members injection, no singleton caching, and the class given as
        // requiredBy.
        super("jp.co.valvilio.android.home.campaign.BannerImageRowAdapterFactory", "members/jp.co.valvilio.android.home.campaign.BannerImageRowAdapterFactory", false, BannerImageRowAdapterFactory.class);
    }

    /**
     * 進行連結用的設定作業。
     */
    @Override
    public void attach(Linker linker) {
        // Requests Provider-typed keys so the factory can fetch a Context and an ImageLoader each
        // time it creates an adapter.
        contextProviderBinding = (Binding<Provider<Context>>) linker.requestBinding("javax.inject.Provider<android.content.Context>", BannerImageRowAdapterFactory.class, getClass().getClassLoader());
        imageLoaderProviderBinding = (Binding<Provider<ImageLoader>>) linker.requestBinding("javax.inject.Provider<com.android.volley.toolbox.ImageLoader>", BannerImageRowAdapterFactory.class, getClass().getClassLoader());
    }

    /**
     * 新增其它依賴的 binding（ 若此 adapter 注入的屬性下，依賴了數個 binding，則這些 binding 需要在此加以宣告）。
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectedBindings) {
        // Both are constructor dependencies; no fields are injected.
        getBindings.add(contextProviderBinding);
        getBindings.add(imageLoaderProviderBinding);
    }

    /**
     * 此方法裡，宣告了如何實體化 type 物件的詳細作業。
     */
    @Override
    public BannerImageRowAdapterFactory get() {
        // Arguments follow the constructor order: context provider, then image loader provider.
        BannerImageRowAdapterFactory result = new BannerImageRowAdapterFactory(contextProviderBinding.get(), imageLoaderProviderBinding.get());
        return result;
    }
}
