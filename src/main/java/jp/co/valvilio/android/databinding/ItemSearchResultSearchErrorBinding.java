package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_search_result_search_error that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchResultSearchErrorBinding extends ViewDataBinding {

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final TextView errorTitle;

    public ItemSearchResultSearchErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView errorMessage,
            TextView errorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
    }
}
