package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of item_top_js_event_banner that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopJsEventBannerBinding extends ViewDataBinding {

    @NonNull
    public final View contentLayout;

    @NonNull
    public final View errorLayout;

    @NonNull
    public final View loadingLayout;

    @NonNull
    public final View maintenanceLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View retryButton;

    @NonNull
    public final View seeAllButton;

    public ItemTopJsEventBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View contentLayout,
            View errorLayout,
            View loadingLayout,
            View maintenanceLayout,
            RecyclerView recyclerView,
            View retryButton,
            View seeAllButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.maintenanceLayout = maintenanceLayout;
        this.recyclerView = recyclerView;
        this.retryButton = retryButton;
        this.seeAllButton = seeAllButton;
    }
}
