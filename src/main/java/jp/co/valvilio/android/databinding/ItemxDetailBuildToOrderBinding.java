package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of itemx_detail_build_to_order that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemxDetailBuildToOrderBinding extends ViewDataBinding {

    @NonNull
    public final View collapseExpandArea;

    public ItemxDetailBuildToOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View collapseExpandArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapseExpandArea = collapseExpandArea;
    }
}
