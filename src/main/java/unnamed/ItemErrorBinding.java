/*
 * View binding for an item error row. inflate builds the row from its layout resource, and bind
 * resolves the message, container, image and name children by ID and wraps them with the
 * LinearLayout root. The lookups run in order and stop at the first missing child, whose resource
 * name is reported in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class ItemErrorBinding implements ViewBinding {
    @NonNull
    public final TextView errorMsg;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final NetworkImageView itemImage;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final LinearLayout rootView;

    public ItemErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMsg, @NonNull LinearLayout itemContainer, @NonNull NetworkImageView itemImage, @NonNull TextView itemName) {
        this.rootView = rootView;
        this.errorMsg = errorMsg;
        this.itemContainer = itemContainer;
        this.itemImage = itemImage;
        this.itemName = itemName;
    }

    @NonNull
    public static ItemErrorBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up. It is reassigned on each failure, so the
        // exception names the first missing child.
        int errorMsgId = ViewIds5.error_msg;
        TextView errorMsg = (TextView) ViewBindings.findChildViewById(rootView, errorMsgId);
        if (errorMsg != null) {
            int itemContainerId = ViewIds5.item_container;
            LinearLayout itemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, itemContainerId);
            if (itemContainer != null) {
                int itemImageId = ViewIds5.item_image;
                NetworkImageView itemImage = (NetworkImageView) ViewBindings.findChildViewById(rootView, itemImageId);
                if (itemImage != null) {
                    int itemNameId = ViewIds5.item_name;
                    TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, itemNameId);
                    if (itemName != null) {
                        // The root is cast only after every child is found, so a root that is not
                        // a LinearLayout throws ClassCastException here rather than earlier.
                        return new ItemErrorBinding((LinearLayout) rootView, errorMsg, itemContainer, itemImage, itemName);
                    }
                    errorMsgId = itemNameId;
                } else {
                    errorMsgId = itemImageId;
                }
            } else {
                errorMsgId = itemContainerId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(errorMsgId)));
    }

    @NonNull
    public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false so that bind receives the inflated view itself as the
        // root; attaching is done by hand below.
        View inflate = inflater.inflate(LayoutResources3.add_bulk_items_to_cart_child_error_layout, viewGroup, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
