package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_search_filter_exclude_keyword that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchFilterExcludeKeywordBinding extends ViewDataBinding {

    @NonNull
    public final TextView ngKeyword;

    public ItemSearchFilterExcludeKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ngKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ngKeyword = ngKeyword;
    }
}
