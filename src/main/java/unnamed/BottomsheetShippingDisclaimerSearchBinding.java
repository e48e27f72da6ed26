/*
 * Gives typed access to the eight child views of a bottom-sheet layout whose root is a
 * CoordinatorLayout. inflate builds the layout, attaches it if asked, and hands the root to bind.
 * bind looks up each required child by id in a fixed order. It returns a binding only when all are
 * found; otherwise it throws, naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.CloseButton;

/**
 * Every field is final and set once by the constructor, so a binding always points at the same
 * views.
 */
public final class BottomsheetShippingDisclaimerSearchBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CloseButton backButton;

    @NonNull
    public final TextView messageDcp;

    @NonNull
    public final TextView messageDeliveryDate;

    @NonNull
    public final TextView messageSku;

    @NonNull
    public final TextView titleDcp;

    @NonNull
    public final TextView titleDeliveryDate;

    @NonNull
    public final TextView titleSku;

    @NonNull
    public final Toolbar toolbar;

    public BottomsheetShippingDisclaimerSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull CloseButton backButton, @NonNull TextView messageDcp, @NonNull TextView messageDeliveryDate, @NonNull TextView messageSku, @NonNull TextView titleDcp, @NonNull TextView titleDeliveryDate, @NonNull TextView titleSku, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.messageDcp = messageDcp;
        this.messageDeliveryDate = messageDeliveryDate;
        this.messageSku = messageSku;
        this.titleDcp = titleDcp;
        this.titleDeliveryDate = titleDeliveryDate;
        this.titleSku = titleSku;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomsheetShippingDisclaimerSearchBinding bind(@NonNull View rootView) {
        // id tracks the child currently being looked up, so that when a lookup returns null,
        // control falls out of the nested ifs with the right id for the error message.
        int id;
        // Example: if back_button, message_dcp and message_delivery_date are found but message_sku
        // is not, id equals message_sku when the nesting is left, and the exception names that
        // resource.
        CloseButton backButton = (CloseButton)ViewBindings.findChildViewById(rootView, ViewIds11.back_button);
        if (backButton != null) {
            id = ViewIds11.message_dcp;
            TextView messageDcp = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (messageDcp != null) {
                id = ViewIds11.message_delivery_date;
                TextView messageDeliveryDate = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (messageDeliveryDate != null) {
                    id = ViewIds11.message_sku;
                    TextView messageSku = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (messageSku != null) {
                        id = ViewIds11.title_dcp;
                        TextView titleDcp = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (titleDcp != null) {
                            id = ViewIds11.title_delivery_date;
                            TextView titleDeliveryDate = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (titleDeliveryDate != null) {
                                id = ViewIds11.title_sku;
                                TextView titleSku = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (titleSku != null) {
                                    id = ViewIds11.toolbar;
                                    Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                                    // The root itself must be a CoordinatorLayout, or this cast
                                    // throws ClassCastException after all lookups have succeeded.
                                    if (toolbar != null) return new BottomsheetShippingDisclaimerSearchBinding((CoordinatorLayout)rootView, backButton, messageDcp, messageDeliveryDate, messageSku, titleDcp, titleDeliveryDate, titleSku, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        else {
            // The first lookup passed its id directly rather than through id, so this branch sets
            // it for the message.
            id = ViewIds11.back_button;
        }
        // Any missing child ends here, and its numeric id is turned into a resource name for a
        // readable NullPointerException.
        String s = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @NonNull
    public static BottomsheetShippingDisclaimerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but not attaching lets parent's layout parameters apply. bind
        // still receives the inflated root rather than parent.
        View root = inflater.inflate(LayoutIds5.bottomsheet_shipping_disclaimer_search, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }

        return BottomsheetShippingDisclaimerSearchBinding.bind(root);
    }
}
