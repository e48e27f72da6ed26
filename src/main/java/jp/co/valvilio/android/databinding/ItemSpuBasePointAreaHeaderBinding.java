package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_spu_base_point_area_header that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSpuBasePointAreaHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout basePointAreaContainer;

    @NonNull
    public final TextView pointRate;

    public ItemSpuBasePointAreaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout basePointAreaContainer,
            TextView pointRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basePointAreaContainer = basePointAreaContainer;
        this.pointRate = pointRate;
    }
}
