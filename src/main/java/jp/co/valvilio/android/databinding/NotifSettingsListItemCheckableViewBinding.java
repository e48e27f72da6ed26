package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.CheckBox;
import jp.co.valvilio.ichiba.widget.button.RadioButton;

/**
 * The views of notif_settings_list_item_checkable_view that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class NotifSettingsListItemCheckableViewBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView ichibaListItemIcon;

    @NonNull
    public final TextView ichibaListItemSubtitle;

    @NonNull
    public final TextView ichibaListItemTitle;

    @NonNull
    public final View listItemViewBottomSeparator;

    @NonNull
    public final RadioButton radioButton;

    public NotifSettingsListItemCheckableViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox,
            ImageView ichibaListItemIcon,
            TextView ichibaListItemSubtitle,
            TextView ichibaListItemTitle,
            View listItemViewBottomSeparator,
            RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.ichibaListItemIcon = ichibaListItemIcon;
        this.ichibaListItemSubtitle = ichibaListItemSubtitle;
        this.ichibaListItemTitle = ichibaListItemTitle;
        this.listItemViewBottomSeparator = listItemViewBottomSeparator;
        this.radioButton = radioButton;
    }
}
