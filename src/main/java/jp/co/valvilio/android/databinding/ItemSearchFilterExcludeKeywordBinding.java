package jp.co.valvilio.android.databinding;

import android.view.View;
import jp.co.valvilio.ichiba.widget.textview.EditTextWithClearButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_search_filter_exclude_keyword that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchFilterExcludeKeywordBinding extends ViewDataBinding {

    @NonNull
    public final EditTextWithClearButton ngKeyword;

    public ItemSearchFilterExcludeKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditTextWithClearButton ngKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ngKeyword = ngKeyword;
    }
}
