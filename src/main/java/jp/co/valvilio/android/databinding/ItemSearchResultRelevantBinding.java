package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_search_result_relevant that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchResultRelevantBinding extends ViewDataBinding {

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView message;

    public ItemSearchResultRelevantBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView action,
            TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.message = message;
    }
}
