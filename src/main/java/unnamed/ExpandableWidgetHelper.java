/*
 * Keeps an expanded flag and an expanded-component id hint for one view, round-trips both through
 * a Bundle, and tells an enclosing CoordinatorLayout to refresh the views that depend on it.
 * onRestoreState reads the same keys that onSaveState writes.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableWidgetHelper {
    public boolean expanded = false;
    @IdRes
    public int expandedComponentIdHint = 0;
    @NonNull
    public final View view;

    public ExpandableWidgetHelper(AvailabilityCheck availabilityCheck) {
        // The argument must itself be a View, or this cast throws ClassCastException.
        this.view = (View) availabilityCheck;
    }

    public final void notifyDependentViews() {
        ViewParent parent = this.view.getParent();
        // Only a direct CoordinatorLayout parent is told; any other parent gets no call.
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(this.view);
        }
    }

    @IdRes
    public int getExpandedComponentIdHint() {
        return this.expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void onRestoreState(@NonNull Bundle bundle) {
        // Missing keys restore as collapsed with a hint of 0.
        this.expanded = bundle.getBoolean("expanded", false);
        this.expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
        if (this.expanded) {
            notifyDependentViews();
        }
    }

    @NonNull
    public Bundle onSaveState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", this.expanded);
        bundle.putInt("expandedComponentIdHint", this.expandedComponentIdHint);
        return bundle;
    }

    public void setExpandedComponentIdHint(@IdRes int i) {
        this.expandedComponentIdHint = i;
    }
}
