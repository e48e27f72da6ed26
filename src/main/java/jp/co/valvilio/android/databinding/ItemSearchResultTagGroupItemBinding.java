package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.OptionButton;

/**
 * The views of item_search_result_tag_group_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchResultTagGroupItemBinding extends ViewDataBinding {

    @NonNull
    public final OptionButton optionButton;

    public ItemSearchResultTagGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OptionButton optionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionButton = optionButton;
    }
}
