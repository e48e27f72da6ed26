package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of item_top_display_ads that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopDisplayAdsBinding extends ViewDataBinding {

    @NonNull
    public final View adsView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View headerView;

    @NonNull
    public final View loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View retryButton;

    @NonNull
    public final View retryView;

    public ItemTopDisplayAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View adsView,
            View emptyView,
            View headerView,
            View loadingView,
            RecyclerView recyclerView,
            View retryButton,
            View retryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsView = adsView;
        this.emptyView = emptyView;
        this.headerView = headerView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.retryButton = retryButton;
        this.retryView = retryView;
    }
}
