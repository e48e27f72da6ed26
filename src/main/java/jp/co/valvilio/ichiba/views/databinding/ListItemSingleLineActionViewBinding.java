package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of list_item_single_line_action_view that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ListItemSingleLineActionViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ichibaListItemActionIcon;

    @NonNull
    public final ImageView ichibaListItemIcon;

    @NonNull
    public final TextView ichibaListItemTitle;

    @NonNull
    public final LinearLayout ichibaListItemTitleContainer;

    @NonNull
    public final View listItemViewBottomSeparator;

    public ListItemSingleLineActionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ichibaListItemActionIcon,
            ImageView ichibaListItemIcon,
            TextView ichibaListItemTitle,
            LinearLayout ichibaListItemTitleContainer,
            View listItemViewBottomSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ichibaListItemActionIcon = ichibaListItemActionIcon;
        this.ichibaListItemIcon = ichibaListItemIcon;
        this.ichibaListItemTitle = ichibaListItemTitle;
        this.ichibaListItemTitleContainer = ichibaListItemTitleContainer;
        this.listItemViewBottomSeparator = listItemViewBottomSeparator;
    }
}
