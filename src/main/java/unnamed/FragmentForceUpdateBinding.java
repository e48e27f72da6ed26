/*
 * Wraps the fragment_force_update layout's ConstraintLayout root and its four required children (a
 * button, an image and two text views) in final fields. inflate builds the view tree without
 * attaching it and hands it to bind. bind looks each child up by ID and builds the binding only
 * when all four exist; otherwise it throws with the name of the first missing view.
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

import com.google.android.material.button.MaterialButton;

public final class FragmentForceUpdateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ImageView companyIcon;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;

    public FragmentForceUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull ImageView companyIcon, @NonNull TextView message, @NonNull TextView title) {
        this.root = rootView;
        this.button = button;
        this.companyIcon = companyIcon;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentForceUpdateBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a check fails and control drops out of the nesting
        // it names the first missing view. For example, if button is present but company_icon is
        // absent, the exception names company_icon.
        int id = R.id.button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.company_icon;
            ImageView companyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (companyIcon != null) {
                id = R.id.message;
                TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (message != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The root cast runs only after all four lookups succeed, so a root that
                        // is not a ConstraintLayout raises ClassCastException rather than the
                        // missing-view error.
                        return new FragmentForceUpdateBinding((ConstraintLayout) rootView, button, companyIcon, message, title);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view itself, so bind always gets the inflated
        // root. With attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_force_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
