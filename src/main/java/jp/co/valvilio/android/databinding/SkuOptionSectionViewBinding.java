package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of sku_option_section_view that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class SkuOptionSectionViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final View skuHeader;

    @NonNull
    public final View skuHeaderStatus;

    @NonNull
    public final TextView skuHeaderTitle;

    @NonNull
    public final LinearLayout skuOptionContainer;

    @NonNull
    public final View skuRowSeparator;

    @NonNull
    public final TextView titleText;

    public SkuOptionSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrow,
            View skuHeader,
            View skuHeaderStatus,
            TextView skuHeaderTitle,
            LinearLayout skuOptionContainer,
            View skuRowSeparator,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.skuHeader = skuHeader;
        this.skuHeaderStatus = skuHeaderStatus;
        this.skuHeaderTitle = skuHeaderTitle;
        this.skuOptionContainer = skuOptionContainer;
        this.skuRowSeparator = skuRowSeparator;
        this.titleText = titleText;
    }
}
