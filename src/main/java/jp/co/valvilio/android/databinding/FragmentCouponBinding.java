package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_coupon that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentCouponBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
