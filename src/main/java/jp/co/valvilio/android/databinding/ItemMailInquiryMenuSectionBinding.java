package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_mail_inquiry_menu_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemMailInquiryMenuSectionBinding extends ViewDataBinding {

    @NonNull
    public final DocumentRequestMenuBinding itemDocumentRequestMenu;

    @NonNull
    public final View itemInquiryMenu;

    @NonNull
    public final View itemRestockNotif;

    public ItemMailInquiryMenuSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View itemInquiryMenu,
            View itemRestockNotif,
            DocumentRequestMenuBinding itemDocumentRequestMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDocumentRequestMenu = itemDocumentRequestMenu;
        this.itemInquiryMenu = itemInquiryMenu;
        this.itemRestockNotif = itemRestockNotif;
    }
}
