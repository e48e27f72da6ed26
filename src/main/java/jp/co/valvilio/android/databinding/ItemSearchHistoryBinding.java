package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_search_history that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView condition;

    @NonNull
    public final TextView keyword;

    public ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView condition,
            TextView keyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.condition = condition;
        this.keyword = keyword;
    }
}
