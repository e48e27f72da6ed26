/*
 * Builds ItemDetailRecommendItemAdapter objects, pairing an injected ImageLoader provider with the
 * context, item list and click callback each caller supplies.
 */
package jp.co.valvilio.android.item.adapter;

public final class ItemDetailRecommendItemAdapterFactory {

    private final javax.inject.Provider<com.android.volley.toolbox.ImageLoader> imageLoaderProvider;

    @javax.inject.Inject
    public ItemDetailRecommendItemAdapterFactory(
            javax.inject.Provider<com.android.volley.toolbox.ImageLoader> imageLoaderProvider
    ) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Fetches an ImageLoader from the provider on each call. The items list is passed on as is, so
     * null becomes an empty list inside the adapter.
     */
    public
    jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapter createAdapter(
            android.content.Context context, java.util.List<jp.co.valvilio.api.app.ichiba.model.RecommendedItem> items,
            jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapter.ItemDetailRecommendItemAdapterCallback callback
    ){
        return new jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapter(
                imageLoaderProvider.get(),
                context,
                items,
                callback
        );
    }

}
