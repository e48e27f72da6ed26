package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of item_top_buy_again_see_all that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopBuyAgainSeeAllBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View maintenanceView;

    @NonNull
    public final View openButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView reloadButton;

    @NonNull
    public final View reloadView;

    public ItemTopBuyAgainSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View contentView,
            View emptyView,
            View maintenanceView,
            View openButton,
            RecyclerView recyclerView,
            TextView reloadButton,
            View reloadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.maintenanceView = maintenanceView;
        this.openButton = openButton;
        this.recyclerView = recyclerView;
        this.reloadButton = reloadButton;
        this.reloadView = reloadView;
    }
}
