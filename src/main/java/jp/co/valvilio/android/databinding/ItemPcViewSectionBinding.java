package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_pc_view_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemPcViewSectionBinding extends ViewDataBinding {

    @NonNull
    public final View reportItem;

    @NonNull
    public final View visitPcPage;

    public ItemPcViewSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View reportItem,
            View visitPcPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportItem = reportItem;
        this.visitPcPage = visitPcPage;
    }
}
