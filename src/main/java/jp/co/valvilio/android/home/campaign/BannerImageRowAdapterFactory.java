/*
 * Builds BannerImageRowAdapter instances, combining an injected Context and ImageLoader with the
 * rows and callback given to each create() call.
 */
package jp.co.valvilio.android.home.campaign;

import android.content.Context;

import com.android.volley.toolbox.ImageLoader;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * 建立 {@link BannerImageRowAdapter} 的 factory，由注入的 Provider 提供建構所需的依賴。
 */
public final class BannerImageRowAdapterFactory {

    /**
     * Providers are held so that every create() fetches its own values.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    @Inject
    public BannerImageRowAdapterFactory(Provider<Context> contextProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.contextProvider = contextProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * The callback may be null, which the adapter accepts; the rows are copied by the adapter.
     */
    public BannerImageRowAdapter create(List<BannerImageRow> rows,
            BannerImageRowAdapter.BannerImageRowAdapterCallback callback) {
        return new BannerImageRowAdapter(contextProvider.get(), imageLoaderProvider.get(), rows,
                callback);
    }
}
