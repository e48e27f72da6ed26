/*
 * Holds the root ConstraintLayout, a divider view and a RadioButton from the
 * item_tag_select_radio_button layout. They are found by ID under the root, either after inflating
 * the layout or from an existing view.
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

import jp.co.valvilio.ichiba.framework.ui.widget.RadioButton;

public final class ItemTagSelectRadioButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final RadioButton radioButton;

    public ItemTagSelectRadioButtonBinding(@NonNull ConstraintLayout rootView,
        @NonNull View divider, @NonNull RadioButton radioButton) {
        this.root = rootView;
        this.divider = divider;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTagSelectRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_tag_select_radio_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagSelectRadioButtonBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run divider first, then radio_button. id keeps the current one, so when both are
        // missing the error names divider.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.radio_button;
            // The result is assigned to the framework RadioButton type, so a view of another type
            // with this ID fails with ClassCastException.
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast fails.
            return new ItemTagSelectRadioButtonBinding((ConstraintLayout) rootView, divider,
                radioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
