package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of list_item_separator_view that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ListItemSeparatorViewBinding extends ViewDataBinding {

    @NonNull
    public final View listItemDividerBottomLine;

    @NonNull
    public final View listItemDividerUpperLine;

    @NonNull
    public final TextView listItemDividerViewLeftTitle;

    @NonNull
    public final TextView listItemDividerViewRightTitle;

    @NonNull
    public final LinearLayout listItemDividerViewTextContainer;

    public ListItemSeparatorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View listItemDividerBottomLine,
            View listItemDividerUpperLine,
            TextView listItemDividerViewLeftTitle,
            TextView listItemDividerViewRightTitle,
            LinearLayout listItemDividerViewTextContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemDividerBottomLine = listItemDividerBottomLine;
        this.listItemDividerUpperLine = listItemDividerUpperLine;
        this.listItemDividerViewLeftTitle = listItemDividerViewLeftTitle;
        this.listItemDividerViewRightTitle = listItemDividerViewRightTitle;
        this.listItemDividerViewTextContainer = listItemDividerViewTextContainer;
    }
}
