package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shop_top_section_shop_announcement that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopTopSectionShopAnnouncementBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TextView text;

    public ItemShopTopSectionShopAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootContainer,
            TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.text = text;
    }
}
