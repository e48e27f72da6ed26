package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of item_top_super_deal that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopSuperDealBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout detailContainer;

    @NonNull
    public final NestedScrollView errorContainer;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final NestedScrollView maintenanceContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View seeAllButton;

    public ItemTopSuperDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout detailContainer,
            NestedScrollView errorContainer,
            FrameLayout loadingContainer,
            NestedScrollView maintenanceContainer,
            RecyclerView recyclerView,
            View seeAllButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailContainer = detailContainer;
        this.errorContainer = errorContainer;
        this.loadingContainer = loadingContainer;
        this.maintenanceContainer = maintenanceContainer;
        this.recyclerView = recyclerView;
        this.seeAllButton = seeAllButton;
    }
}
