package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_ranking_filter_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemRankingFilterItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView radioButton;

    @NonNull
    public final TextView title;

    public ItemRankingFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView radioButton,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.title = title;
    }
}
