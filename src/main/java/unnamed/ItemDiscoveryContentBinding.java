/*
 * Binds the discovery content layout: a list, a see-all button and a title inside a title
 * container, under a ConstraintLayout root. bind looks up the four children in a fixed order and
 * builds the binding only when all are present; inflate produces the view and routes it through
 * bind.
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

public final class ItemDiscoveryContentBinding implements ViewBinding {

    /**
     * Typed as the imported lib.ui.recyclerview RecyclerView, so the found child must be that
     * class or the cast fails.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView seeAllButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleContainer;

    public ItemDiscoveryContentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ConstraintLayout titleContainer) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
        this.seeAllButton = imageView;
        this.title = textView;
        this.titleContainer = titleContainer;
    }

    /**
     * Each failed lookup leaves id at that view's id, so the NullPointerException names it; if
     * recycler_view is missing, no further lookups run.
     */
    @NonNull
    public static ItemDiscoveryContentBinding bind(@NonNull View view) {
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.see_all_button;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.title_container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        // The root is cast only after every child is found; a non-ConstraintLayout
                        // root passes all lookups and then throws ClassCastException.
                        return new ItemDiscoveryContentBinding((ConstraintLayout) view, recyclerView, imageView, textView, constraintLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemDiscoveryContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added by hand when attachToParent is true; viewGroup
        // must then be non-null, or addView throws.
        View inflate = layoutInflater.inflate(R.layout.item_discovery_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
