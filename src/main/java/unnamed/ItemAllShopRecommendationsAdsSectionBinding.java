/*
 * View binding for a section layout. inflate creates the view tree and hands it to bind, which
 * finds each required child by id, throws if any is absent, and otherwise returns a binding whose
 * public fields reach those views. The root ConstraintLayout is stored twice, as rootView and as
 * container, because container is the root itself rather than a looked-up child.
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

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class ItemAllShopRecommendationsAdsSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView description;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView seeAllButton;
    @NonNull
    public final TextView title;

    public ItemAllShopRecommendationsAdsSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout container, @NonNull ImageView seeAllButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.recyclerView = recyclerView;
        this.container = container;
        this.seeAllButton = seeAllButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllShopRecommendationsAdsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false makes inflate return the new root rather than the parent,
        // which is what bind needs. With attachToParent true, parent must be non-null because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.item_all_shoprecommedations_ads_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllShopRecommendationsAdsSectionBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the first missing
        // child. If description exists but recycler_view does not, the message names recycler_view
        // and the later lookups are skipped.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // container is the root itself, cast without a lookup, so it cannot be missing; a root
            // that is not a ConstraintLayout throws ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.see_all_button;
            ImageView seeAllButton = ViewBindings.findChildViewById(rootView, id);
            if (seeAllButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemAllShopRecommendationsAdsSectionBinding((ConstraintLayout) rootView, description,
                    recyclerView, container, seeAllButton, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
