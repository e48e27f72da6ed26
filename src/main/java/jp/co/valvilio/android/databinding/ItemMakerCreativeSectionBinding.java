package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_maker_creative_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemMakerCreativeSectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout webviewContainer;

    public ItemMakerCreativeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView description,
            LinearLayout webviewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.webviewContainer = webviewContainer;
    }
}
