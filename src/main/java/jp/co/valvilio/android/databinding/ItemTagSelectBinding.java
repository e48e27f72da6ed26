package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.CheckBox;

/**
 * The views of item_tag_select that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTagSelectBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView itemCount;

    @NonNull
    public final TextView tagName;

    public ItemTagSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox,
            TextView itemCount,
            TextView tagName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.itemCount = itemCount;
        this.tagName = tagName;
    }
}
