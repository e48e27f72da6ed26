/*
 * Holds typed references to the child views of one inflated layout, so callers avoid repeated id
 * lookups. inflate builds the view tree without attaching it, adds it to the parent only on
 * request, then hands the root to bind. bind finds each required child by id in a fixed order and
 * wraps the error and maintenance containers in their own bindings. If any child is missing, bind
 * throws instead of returning a partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.lib.ui.coordinatorlayout.NestedCoordinatorLayout;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class FragmentDiscoveryBinding implements ViewBinding {
    @NonNull
    public final NestedCoordinatorLayout rootView;

    @NonNull
    public final ErrorContainerBinding errorContainer;

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final MaintenanceContainerBinding maintenanceContainer;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentDiscoveryBinding(@NonNull NestedCoordinatorLayout rootView,
            @NonNull ErrorContainerBinding errorContainer, @NonNull FrameLayout listContainer,
            @NonNull MaintenanceContainerBinding maintenanceContainer,
            @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.errorContainer = errorContainer;
        this.listContainer = listContainer;
        this.maintenanceContainer = maintenanceContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public NestedCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, which bind needs; a null parent must not be combined with attachToParent true,
        // or addView below throws.
        View root = inflater.inflate(ResourceIds10.fragment_discovery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so when a lookup yields null the block exits with id
        // still naming the missing view for the error message.
        int id;
        missingId:
        {
            id = R.id.error_container;
            View errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer != null) {
                // Nested bindings are built as soon as their container is found, so a missing
                // child inside the error container fails before the later lookups run.
                ErrorContainerBinding bindingErrorContainer = ErrorContainerBinding.bind(errorContainer);
                id = R.id.list_container;
                FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
                if (listContainer != null) {
                    id = R.id.maintenance_container;
                    View maintenanceContainer = ViewBindings.findChildViewById(rootView, id);
                    if (maintenanceContainer != null) {
                        MaintenanceContainerBinding bindingMaintenanceContainer = MaintenanceContainerBinding.bind(maintenanceContainer);
                        id = R.id.progress_bar;
                        LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                // The cast requires the layout's root element to be a
                                // NestedCoordinatorLayout; any other root type raises
                                // ClassCastException here.
                                return new FragmentDiscoveryBinding((NestedCoordinatorLayout) rootView,
                                        bindingErrorContainer, listContainer, bindingMaintenanceContainer,
                                        progressBar, recyclerView);
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null, since a full match returns inside the
            // nested checks.
            break missingId;
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
