package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_ranking_filter_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemRankingFilterItemBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton radioButton;

    public ItemRankingFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
}
