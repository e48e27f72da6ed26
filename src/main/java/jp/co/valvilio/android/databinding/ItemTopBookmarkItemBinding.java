package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of item_top_bookmark_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopBookmarkItemBinding extends ViewDataBinding {

    @NonNull
    public final View errorView;

    @NonNull
    public final View itemsView;

    @NonNull
    public final View maintenanceView;

    @NonNull
    public final View noDataView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView reloadButton;

    @NonNull
    public final View seeAll;

    public ItemTopBookmarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View errorView,
            View itemsView,
            View maintenanceView,
            View noDataView,
            RecyclerView recyclerView,
            TextView reloadButton,
            View seeAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.itemsView = itemsView;
        this.maintenanceView = maintenanceView;
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.reloadButton = reloadButton;
        this.seeAll = seeAll;
    }
}
