/*
 * Binds the item_action_icon layout, a ConstraintLayout root holding an icon image and a title
 * text. inflate builds the view tree and hands it to bind, which finds each required child by id
 * and throws if one is absent, so a returned binding always has all three views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActionIconBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView title;

    public ItemActionIconBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.icon = appCompatImageView;
        this.title = appCompatTextView;
    }

    /**
     * Looks up icon first, then title; id holds the id just attempted, so the exception names the
     * first missing view, for example title when only the icon is found.
     */
    @NonNull
    public static ItemActionIconBinding bind(@NonNull View view) {
        int id = R.id.icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                // The root is cast only after both children are found; a root of another type
                // fails with ClassCastException rather than the missing-view message.
                return new ItemActionIconBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemActionIconBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so viewGroup only supplies layout params; the manual addView needs a
        // non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_action_icon, viewGroup, false);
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
