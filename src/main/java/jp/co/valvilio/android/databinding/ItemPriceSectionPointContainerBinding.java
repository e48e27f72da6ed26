package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints.ItemPointRateViewModel;

/**
 * The views of this layout that ItemPriceSectionPointContainerBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up), and the view model the layout binds.
 */
public abstract class ItemPriceSectionPointContainerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView pointTertiaryText;

    @NonNull
    public final TextView pointUpTime;

    @NonNull
    public final TextView secondaryView;

    @NonNull
    public final TextView primaryView;

    @NonNull
    public final TextView superSalePeriodsText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Bindable
    protected ItemPointRateViewModel mViewModel;

    public ItemPriceSectionPointContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon,
            TextView pointTertiaryText,
            TextView pointUpTime,
            TextView secondaryView,
            TextView primaryView,
            TextView superSalePeriodsText,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.pointTertiaryText = pointTertiaryText;
        this.pointUpTime = pointUpTime;
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
        this.superSalePeriodsText = superSalePeriodsText;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable ItemPointRateViewModel viewModel);

    @Nullable
    public ItemPointRateViewModel getViewModel() {
        return mViewModel;
    }
}
