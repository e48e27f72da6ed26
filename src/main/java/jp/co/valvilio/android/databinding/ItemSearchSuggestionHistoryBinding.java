package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_search_suggestion_history that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchSuggestionHistoryBinding extends ViewDataBinding {

    @NonNull
    public final View appendButton;

    @NonNull
    public final TextView condition;

    @NonNull
    public final TextView keyword;

    public ItemSearchSuggestionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View appendButton,
            TextView condition,
            TextView keyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appendButton = appendButton;
        this.condition = condition;
        this.keyword = keyword;
    }
}
