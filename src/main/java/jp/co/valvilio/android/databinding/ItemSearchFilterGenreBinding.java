package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_search_filter_genre that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchFilterGenreBinding extends ViewDataBinding {

    @NonNull
    public final TextView valueView;

    public ItemSearchFilterGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueView = valueView;
    }
}
