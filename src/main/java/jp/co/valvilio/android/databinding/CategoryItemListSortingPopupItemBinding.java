package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of category_item_list_sorting_popup_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class CategoryItemListSortingPopupItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox radioButton;

    public CategoryItemListSortingPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
}
