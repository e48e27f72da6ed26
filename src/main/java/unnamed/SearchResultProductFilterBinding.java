/*
 * Gives typed access to the views of the search-result product filter layout. inflate builds the
 * layout unattached, attaches it to the parent if asked, and passes the root to bind. bind looks
 * up nine child views by ID in a fixed order and builds the binding from them and the root. At the
 * first view it cannot find, it stops and throws a NullPointerException naming that view's
 * resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class SearchResultProductFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView detailLink;

    @NonNull
    public final ConstraintLayout disclaimerContainer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView message;

    @NonNull
    public final ConstraintLayout productFilterContainer;

    @NonNull
    public final TextView productFilterTitle;

    @NonNull
    public final NetworkImageView productImage;

    @NonNull
    public final TextView productName;

    /**
     * Only stores the root and the nine views. Lookup and checking happen in bind.
     */
    public SearchResultProductFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull TextView detailLink,
            @NonNull ConstraintLayout disclaimerContainer, @NonNull ImageView icon,
            @NonNull TextView message, @NonNull ConstraintLayout productFilterContainer,
            @NonNull TextView productFilterTitle, @NonNull NetworkImageView productImage,
            @NonNull TextView productName) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.detailLink = detailLink;
        this.disclaimerContainer = disclaimerContainer;
        this.icon = icon;
        this.message = message;
        this.productFilterContainer = productFilterContainer;
        this.productFilterTitle = productFilterTitle;
        this.productImage = productImage;
        this.productName = productName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultProductFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root stays detached while binding, so a true attachToParent needs a non-null parent
        // or addView fails.
        View root = inflater.inflate(LayoutIds5.item_search_result_product_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultProductFilterBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the view that was not found.
        int id;
        // Breaking out of this labeled block is the only way to reach the error path, since a full
        // set of lookups returns from inside it.
        missingId: {
            id = ViewIds11.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            // For example, if close_button is absent, no later lookup runs and the message names
            // close_button.
            if (closeButton == null) {
                break missingId;
            }

            id = ViewIds11.detail_link;
            TextView detailLink = ViewBindings.findChildViewById(rootView, id);
            if (detailLink == null) {
                break missingId;
            }

            id = ViewIds11.disclaimer_container;
            ConstraintLayout disclaimerContainer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerContainer == null) {
                break missingId;
            }

            id = ViewIds11.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds11.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = ViewIds11.product_filter_container;
            ConstraintLayout productFilterContainer = ViewBindings.findChildViewById(rootView, id);
            if (productFilterContainer == null) {
                break missingId;
            }

            id = ViewIds11.product_filter_title;
            TextView productFilterTitle = ViewBindings.findChildViewById(rootView, id);
            if (productFilterTitle == null) {
                break missingId;
            }

            id = ViewIds11.product_image;
            // The lookup's type comes from this variable, so a view with this ID that is not a
            // NetworkImageView fails with ClassCastException rather than the missing-view error.
            NetworkImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = ViewIds11.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's root must be one.
            return new SearchResultProductFilterBinding((ConstraintLayout) rootView, closeButton,
                    detailLink, disclaimerContainer, icon, message, productFilterContainer,
                    productFilterTitle, productImage, productName);
        }
        // getResourceName turns the numeric ID into its resource name for the message, and throws
        // Resources.NotFoundException if the resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
