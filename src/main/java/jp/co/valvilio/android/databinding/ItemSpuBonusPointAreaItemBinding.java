package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_spu_bonus_point_area_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSpuBonusPointAreaItemBinding extends ViewDataBinding {

    @NonNull
    public final View pointPoints;

    @NonNull
    public final TextView pointRate;

    @NonNull
    public final View pointRatePointAreaItemSeparator;

    @NonNull
    public final View pointSuffix;

    @NonNull
    public final TextView pointTitle;

    public ItemSpuBonusPointAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View pointPoints,
            TextView pointRate,
            View pointRatePointAreaItemSeparator,
            View pointSuffix,
            TextView pointTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointPoints = pointPoints;
        this.pointRate = pointRate;
        this.pointRatePointAreaItemSeparator = pointRatePointAreaItemSeparator;
        this.pointSuffix = pointSuffix;
        this.pointTitle = pointTitle;
    }
}
