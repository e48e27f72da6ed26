/*
 * Binds the help screen's app version row: a version text, a divider and a title under a
 * ConstraintLayout root. bind requires all three children and throws naming the first missing one,
 * and inflate hands its freshly inflated view to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHelpAppVersionBinding implements ViewBinding {

    @NonNull
    public final TextView appVersion;

    /**
     * Held as a plain View because the divider result is never cast to a narrower type.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    public ItemHelpAppVersionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull View view, @NonNull TextView titleView) {
        this.root = constraintLayout;
        this.appVersion = textView;
        this.divider = view;
        this.title = titleView;
    }

    /**
     * Lookups run app_version, divider, title; id holds the one just attempted, so a missing
     * divider yields a message with the divider's resource name.
     */
    @NonNull
    public static ItemHelpAppVersionBinding bind(@NonNull View view) {
        int id = AppBarIds.app_version;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = AppBarIds.divider;
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                id = AppBarIds.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    return new ItemHelpAppVersionBinding((ConstraintLayout) view, textView, findChildViewById, titleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemHelpAppVersionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so viewGroup only shapes layout params; attaching afterwards
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_help_app_version, viewGroup, false);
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
