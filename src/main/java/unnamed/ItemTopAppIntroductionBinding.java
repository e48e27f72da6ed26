/*
 * Gives typed access to the views of an introduction item whose root ConstraintLayout is also
 * exposed as appIntroduction. It includes the loading, error and maintenance containers, the
 * image, the texts and a reload button. inflate builds and optionally attaches the layout, then
 * calls bind. bind checks nine children in a fixed order and throws, naming the first missing id,
 * unless all are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class ItemTopAppIntroductionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout appIntroduction;

    @NonNull
    public final TextView description;

    @NonNull
    public final ConstraintLayout detailContainer;

    @NonNull
    public final FrameLayout errorContainer;

    @NonNull
    public final NetworkImageView image;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final FrameLayout maintenanceContainer;

    @NonNull
    public final MaterialButton reloadButton;

    @NonNull
    public final TextView subdescription;

    @NonNull
    public final TextView title;

    public ItemTopAppIntroductionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout appIntroduction, @NonNull TextView description, @NonNull ConstraintLayout detailContainer, @NonNull FrameLayout errorContainer, @NonNull NetworkImageView image, @NonNull FrameLayout loadingContainer, @NonNull FrameLayout maintenanceContainer, @NonNull MaterialButton reloadButton, @NonNull TextView subdescription, @NonNull TextView title) {
        this.rootView = rootView;
        this.appIntroduction = appIntroduction;
        this.description = description;
        this.detailContainer = detailContainer;
        this.errorContainer = errorContainer;
        this.image = image;
        this.loadingContainer = loadingContainer;
        this.maintenanceContainer = maintenanceContainer;
        this.reloadButton = reloadButton;
        this.subdescription = subdescription;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTopAppIntroductionBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. Example: if description, detail_container and
        // error_container are found but image is not, id is image and the exception names it.
        int id;
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException at once. The same object is later stored as both rootView and
        // appIntroduction.
        ConstraintLayout appIntroduction = (ConstraintLayout)rootView;
        TextView description = (TextView)ViewBindings.findChildViewById(rootView, ViewIds15.description);
        if (description != null) {
            id = ViewIds15.detail_container;
            ConstraintLayout detailContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if (detailContainer != null) {
                id = ViewIds15.error_container;
                FrameLayout errorContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                if (errorContainer != null) {
                    id = ViewIds15.image;
                    NetworkImageView image = (NetworkImageView)ViewBindings.findChildViewById(rootView, id);
                    if (image != null) {
                        id = ViewIds15.loading_container;
                        FrameLayout loadingContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                        if (loadingContainer != null) {
                            id = ViewIds15.maintenance_container;
                            FrameLayout maintenanceContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                            if (maintenanceContainer != null) {
                                id = ViewIds15.reload_button;
                                MaterialButton reloadButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                if (reloadButton != null) {
                                    id = ViewIds15.subdescription;
                                    TextView subdescription = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (subdescription != null) {
                                        id = ViewIds15.title;
                                        TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        // Reached only when all nine lookups return non-null; the
                                        // second cast of the root matches the first, so it cannot
                                        // fail here.
                                        if (title != null) return new ItemTopAppIntroductionBinding((ConstraintLayout)rootView, appIntroduction, description, detailContainer, errorContainer, image, loadingContainer, maintenanceContainer, reloadButton, subdescription, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        else {
            // The description lookup used its id directly, so id is set here for the error
            // message.
            id = ViewIds15.description;
        }
        // Every failed lookup leads here, and the numeric id becomes a resource name in the
        // NullPointerException message.
        String s = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @NonNull
    public static ItemTopAppIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated view is not attached yet, so parent only supplies layout parameters and
        // bind receives the new root.
        View root = inflater.inflate(LayoutResourceIds3.item_top_app_introduction, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }

        return ItemTopAppIntroductionBinding.bind(root);
    }
}
