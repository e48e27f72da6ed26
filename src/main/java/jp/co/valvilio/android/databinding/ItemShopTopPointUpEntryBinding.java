package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shop_top_point_up_entry that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopTopPointUpEntryBinding extends ViewDataBinding {

    @NonNull
    public final TextView highlightLabel;

    @NonNull
    public final TextView highlightTimes;

    @NonNull
    public final View pointUpEntryContainerHighlighted;

    @NonNull
    public final View pointUpEntryContainerRegular;

    @NonNull
    public final View pointUpEntryDivider;

    @NonNull
    public final TextView regularLabel;

    @NonNull
    public final TextView regularTimes;

    public ItemShopTopPointUpEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView highlightLabel,
            TextView highlightTimes,
            View pointUpEntryContainerHighlighted,
            View pointUpEntryContainerRegular,
            View pointUpEntryDivider,
            TextView regularLabel,
            TextView regularTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightLabel = highlightLabel;
        this.highlightTimes = highlightTimes;
        this.pointUpEntryContainerHighlighted = pointUpEntryContainerHighlighted;
        this.pointUpEntryContainerRegular = pointUpEntryContainerRegular;
        this.pointUpEntryDivider = pointUpEntryDivider;
        this.regularLabel = regularLabel;
        this.regularTimes = regularTimes;
    }
}
