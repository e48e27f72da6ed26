package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_detail_description_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemDetailDescriptionSectionBinding extends ViewDataBinding {

    @NonNull
    public final View itemCaptionContent;

    @NonNull
    public final TextView itemNumber;

    @NonNull
    public final TextView title;

    public ItemDetailDescriptionSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View itemCaptionContent,
            TextView itemNumber,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCaptionContent = itemCaptionContent;
        this.itemNumber = itemNumber;
        this.title = title;
    }
}
