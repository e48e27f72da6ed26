/*
 * Binds a menu section whose ConstraintLayout root holds two ListItemActionIconView rows: the
 * inquiry menu and the restock notification. inflate builds the layout detached and hands it to
 * bind. bind resolves both rows by id and keeps them in final fields. If either row is absent,
 * bind throws a NullPointerException naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.feature.item.widget.ListItemActionIconView;

public final class MailInquiryMenuSectionBinding implements ViewBinding {
    @NonNull
    public final ListItemActionIconView inquiryMenu;
    @NonNull
    public final ListItemActionIconView restockNotif;
    @NonNull
    public final ConstraintLayout rootView;

    public MailInquiryMenuSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ListItemActionIconView inquiryMenu, @NonNull ListItemActionIconView restockNotif) {
        this.rootView = rootView;
        this.inquiryMenu = inquiryMenu;
        this.restockNotif = restockNotif;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached so parent only supplies layout params, then attaches on request. Passing
     * attachToParent true requires a non-null parent for addView.
     */
    @NonNull
    public static MailInquiryMenuSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources3.item_mail_inquiry_menu_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MailInquiryMenuSectionBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the fall-through error names the row that failed.
        // For example, a missing restock row leaves id at item_restock_notif.
        int id = ViewIds5.item_inquiry_menu;
        ListItemActionIconView inquiryMenu = (ListItemActionIconView) ViewBindings.findChildViewById(rootView, id);
        if (inquiryMenu != null) {
            id = ViewIds5.item_restock_notif;
            ListItemActionIconView restockNotif = (ListItemActionIconView) ViewBindings.findChildViewById(rootView, id);
            if (restockNotif != null) {
                // The cast requires the root view to be a ConstraintLayout; another type throws
                // ClassCastException.
                return new MailInquiryMenuSectionBinding((ConstraintLayout) rootView, inquiryMenu, restockNotif);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
