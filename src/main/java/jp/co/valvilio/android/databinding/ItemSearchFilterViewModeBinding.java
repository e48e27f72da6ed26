package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_search_filter_view_mode that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchFilterViewModeBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton gridView;

    @NonNull
    public final RadioButton listView;

    public ItemSearchFilterViewModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton gridView,
            RadioButton listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.listView = listView;
    }
}
