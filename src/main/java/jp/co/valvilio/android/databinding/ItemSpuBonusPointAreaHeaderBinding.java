package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

/**
 * The views of item_spu_bonus_point_area_header that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSpuBonusPointAreaHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bonusPointAreaContainer;

    @NonNull
    public final TextView itemTitle;

    public ItemSpuBonusPointAreaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bonusPointAreaContainer,
            TextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusPointAreaContainer = bonusPointAreaContainer;
        this.itemTitle = itemTitle;
    }
}
