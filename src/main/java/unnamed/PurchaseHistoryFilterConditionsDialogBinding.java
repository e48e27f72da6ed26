/*
 * View binding for a filter-conditions dialog whose CardView root holds month and year
 * NumberPickers, cancel and select TextViews, a title and a LinearProgressIndicator. inflate
 * creates the tree and passes it to bind, which looks up the six children by id and, if any is
 * absent, throws an exception naming the first missing one. The layout id comes from FragmentIds
 * and the child ids from IdResources.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class PurchaseHistoryFilterConditionsDialogBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final NumberPicker pickerMonth;
    @NonNull
    public final NumberPicker pickerYear;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final TextView select;
    @NonNull
    public final TextView title;

    /**
     * cancel, select and title are all TextView and the two pickers are both NumberPicker, so
     * their argument order must match bind's call or they are silently swapped.
     */
    public PurchaseHistoryFilterConditionsDialogBinding(@NonNull CardView rootView, @NonNull TextView cancel, @NonNull NumberPicker pickerMonth, @NonNull NumberPicker pickerYear, @NonNull LinearProgressIndicator progressBar, @NonNull TextView select, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.pickerMonth = pickerMonth;
        this.pickerYear = pickerYear;
        this.progressBar = progressBar;
        this.select = select;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseHistoryFilterConditionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The dialog is inflated unattached so that the new root, not the parent, reaches bind;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(FragmentIds.fragment_purchase_history_filter_conditions_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseHistoryFilterConditionsDialogBinding bind(@NonNull View rootView) {
        // id holds the current lookup: if cancel is found but pickerMonth is not, the exception
        // names pickerMonth and the remaining four lookups are skipped.
        int id;
        missingId: {
            id = IdResources.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = IdResources.pickerMonth;
            NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
            if (pickerMonth == null) {
                break missingId;
            }

            id = IdResources.pickerYear;
            NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
            if (pickerYear == null) {
                break missingId;
            }

            id = IdResources.progress_bar;
            // progress_bar must be a LinearProgressIndicator; another view class with that id
            // fails with ClassCastException instead of the missing-view message.
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = IdResources.select;
            TextView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = IdResources.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The CardView cast runs only after all six lookups succeed, so a wrong root class is
            // reported as ClassCastException.
            return new PurchaseHistoryFilterConditionsDialogBinding((CardView) rootView, cancel,
                    pickerMonth, pickerYear, progressBar, select, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
