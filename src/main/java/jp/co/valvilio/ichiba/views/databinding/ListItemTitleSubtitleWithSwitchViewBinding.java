package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * The views of list_item_title_subtitle_with_switch_view that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ListItemTitleSubtitleWithSwitchViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ichibaListItemIcon;

    @NonNull
    public final TextView ichibaListItemSubtitle;

    @NonNull
    public final TextView ichibaListItemTitle;

    @NonNull
    public final View listItemViewBottomSeparator;

    @NonNull
    public final SwitchCompat switchButton;

    public ListItemTitleSubtitleWithSwitchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ichibaListItemIcon,
            TextView ichibaListItemSubtitle,
            TextView ichibaListItemTitle,
            View listItemViewBottomSeparator,
            SwitchCompat switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ichibaListItemIcon = ichibaListItemIcon;
        this.ichibaListItemSubtitle = ichibaListItemSubtitle;
        this.ichibaListItemTitle = ichibaListItemTitle;
        this.listItemViewBottomSeparator = listItemViewBottomSeparator;
        this.switchButton = switchButton;
    }
}
