package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of sku_title_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class SkuTitleItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout skuOptionContainer;

    @NonNull
    public final TextView titleText;

    public SkuTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout skuOptionContainer,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skuOptionContainer = skuOptionContainer;
        this.titleText = titleText;
    }
}
