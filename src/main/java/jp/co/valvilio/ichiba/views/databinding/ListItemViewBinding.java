package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of list_item_view that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ListItemViewBinding extends ViewDataBinding {

    public ListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
