/*
 * Binds a layout whose ConstraintLayout root holds one TextView, found by the id
 * ViewIdConstants.description. Callers either call inflate, which builds the view tree and then
 * runs bind, or hand an already inflated view straight to bind; getRoot returns the root.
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

public final class BenefitsCalculationDescriptionBinding implements ViewBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final ConstraintLayout root;

    public BenefitsCalculationDescriptionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.description = textView;
    }

    @NonNull
    public static BenefitsCalculationDescriptionBinding bind(@NonNull View view) {
        // A null lookup means no description view sits under this root, and the method then throws
        // rather than building a half-filled binding.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, ViewIdConstants.description);
        if (textView != null) {
            // The cast fails with ClassCastException if the bound view is not a ConstraintLayout.
            return new BenefitsCalculationDescriptionBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIdConstants.description)));
    }

    @NonNull
    public static BenefitsCalculationDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // so bind receives the ConstraintLayout.
        View viewInflate = layoutInflater.inflate(R.layout.item_benefits_calculation_section_not_entry_item_description, viewGroup, false);
        // viewGroup must be non-null whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
