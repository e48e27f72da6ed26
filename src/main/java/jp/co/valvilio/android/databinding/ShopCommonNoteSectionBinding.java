package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.common.view.HtmlCaptionView;

/**
 * The views of shop_common_note_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ShopCommonNoteSectionBinding extends ViewDataBinding {

    @NonNull
    public final HtmlCaptionView caption;

    public ShopCommonNoteSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HtmlCaptionView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caption = caption;
    }
}
