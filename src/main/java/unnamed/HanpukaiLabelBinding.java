/*
 * Gives typed access to the views of the purchase-option label layout. inflate builds the layout
 * without attaching it and passes the root to bind. bind looks up the label text view by ID and
 * returns the binding, or throws if that view is absent. The root view serves both as the binding
 * root and as the label container.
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

public final class HanpukaiLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView hanpukaiLabel;

    @NonNull
    public final ConstraintLayout labelContainer;

    public HanpukaiLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView hanpukaiLabel, @NonNull ConstraintLayout labelContainer) {
        this.rootView = rootView;
        this.hanpukaiLabel = hanpukaiLabel;
        this.labelContainer = labelContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HanpukaiLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so bind works on the bare root, and is then attached
        // by hand. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_purchase_option_hanpukai_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HanpukaiLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.hanpukai_label;
            TextView hanpukaiLabel = ViewBindings.findChildViewById(rootView, id);
            if (hanpukaiLabel == null) {
                break missingId;
            }

            // The container is the root itself, cast rather than looked up. bind therefore needs a
            // ConstraintLayout root, or it throws ClassCastException.
            ConstraintLayout labelContainer = (ConstraintLayout) rootView;

            return new HanpukaiLabelBinding((ConstraintLayout) rootView, hanpukaiLabel,
                labelContainer);
        }
        // Reached only through the break, so id still holds the ID that was not found, and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
