package jp.co.valvilio.android.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_shop_top that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentShopTopBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView shopTopContentList;

    public FragmentShopTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView shopTopContentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopTopContentList = shopTopContentList;
    }
}
