/*
 * Shows a subclass-supplied array of items as a single-choice list dialog and hands the tapped
 * item to a listener. Subclasses provide the items and each item's label, and getLabels turns them
 * into the strings that onCreateDialog gives the AlertDialog, with the "currentIndex" argument
 * checked. onAttach finds the listener on the target fragment or the activity. The constructor
 * fills mRatTracker through InjectionHolder, and onResume uses it to send a page view unless the
 * dialog was recreated after an orientation change.
 */
package jp.co.valvilio.android.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.ichiba.common.rat.impl.RatSectionTrackable;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants;
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter;

public abstract class AbstractSpinnerFragment<T> extends DialogFragment implements RatSectionTrackable {

    /**
     * Set in onAttach. Its raw type means onItemSelected receives the item as an Object.
     */
    public SpinnerDialogListener listener;
    public int orientation;
    public boolean dialogRotation = false;
    public Context context;
    /**
     * Index of the checked row, read from arguments in onCreateDialog; -1 leaves every row
     * unchecked.
     */
    public int currentIndex = -1;
    /**
     * Assigned during construction by InjectionHolder, so it is set before any lifecycle callback
     * can use it in onResume.
     */
    public RatTracker mRatTracker;

    public AbstractSpinnerFragment() {
        // An empty arguments bundle is attached up front, so factory methods can call
        // getArguments() and put values without a null check.
        Bundle bundle = new Bundle();
        setArguments(bundle);

        // The holder returned by the app component's injectAbstractSpinnerFragment copies its
        // injected tracker into this fragment.
        InjectionHolder.inject(
                SingletonComponentFactory.getAppComponent().injectAbstractSpinnerFragment(new InjectionHolder()), this);
    }

    /**
     * Builds one label per item, index for index, so a row position in the dialog maps straight
     * back to getItems(). For example, three items give three labels, and row 2 is items[2].
     * getItems() must not return null here.
     */
    public String[] getLabels() {
        final T[] items = getItems();
        int length = items.length;
        final String[] labels = new String[length];
        for (int i = 0; i < length; i++) {
            labels[i] = getItemLabel(items[i]);
        }
        return labels;
    }

    public abstract T[] getItems();

    public abstract String getItemLabel(T item);

    /**
     * Override to send a page view when the dialog is shown.
     */
    public RatTrackerParam getRatTrackerParam() {
        return null;
    }

    @Override
    public int getTheme() {
        return android.R.style.Theme_Holo_Dialog_NoActionBar;
    }

    /**
     * Dismisses the dialog and sends the item at the selected index to the listener
     */
    public void selectItem(int which) {
        // Dismisses first, then notifies. `which` must be a valid index into getItems(); a value
        // outside the array throws ArrayIndexOutOfBoundsException.
        dismiss();
        listener.onItemSelected(getItems()[which]);

    }

    @Override
    public String getSectionId() {
        // The section id is the tag the fragment was shown with, so the page view is named after
        // that tag.
        return this.getTag();
    }

    @Override
    public String getSectionName() {
        return "";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Kept for subclasses that need a Context, such as label formatting.
        context = activity;

        // The target fragment is checked first, but an activity that also implements the listener
        // replaces it, so the activity wins when both qualify.
        if (getTargetFragment() instanceof SpinnerDialogListener) {
            this.listener = (SpinnerDialogListener) getTargetFragment();
        }

        if (activity instanceof SpinnerDialogListener) {
            this.listener = (SpinnerDialogListener) activity;
        }

        // Attaching fails when neither the target fragment nor the activity implements
        // SpinnerDialogListener. The message names only the activity.
        if (this.listener == null) {
            throw new ClassCastException(activity.getClass().getCanonicalName() + " does not implement " + SpinnerDialogListener.class.getCanonicalName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the orientation at creation so onSaveInstanceState can tell whether it changed.
        orientation = getResources().getConfiguration().orientation;
        // This is true only when the previous instance saved "dialog_rotation" as true. A fresh
        // dialog gets false.
        dialogRotation = savedInstanceState != null && savedInstanceState.getBoolean("dialog_rotation", false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // -1 when the argument is absent, so no row is preselected.
        currentIndex = getArguments().getInt("currentIndex", -1);

        String title = getArguments().getString("title");
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity(), R.style.spinner_dialog_blue_theme);
        // A null title leaves the dialog without a title.
        if (title != null) {
            builder.setTitle(title);
        }

        // The tap index is the row position, which matches the index in getItems() because
        // getLabels keeps the same order.
        builder.setSingleChoiceItems(getLabels(), currentIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectItem(which);
            }
        }).setInverseBackgroundForced(true);


        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // send rat upon showing up
        if (!dialogRotation && getRatTrackerParam() != null) {
            mRatTracker.track(getRatTrackerParam());
            RatConstants.setValue(RatFormatter.joinSscAndPgn(getSectionName(), getSectionId()));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves true when the orientation in effect now differs from the one recorded in onCreate.
        // The next instance's onCreate reads this value.
        outState.putBoolean("dialog_rotation", orientation != getResources().getConfiguration().orientation);
    }

    public interface SpinnerDialogListener<T> {
        void onItemSelected(T item);
    }

    /**
     * Receives the injected tracker and hands it to the fragment
     */
    public static class InjectionHolder {

        @Inject
        public RatTracker ratTracker;

        public static void inject(InjectionHolder holder, AbstractSpinnerFragment fragment) {
            holder.injectFragment(fragment);
        }

        public final void injectFragment(AbstractSpinnerFragment fragment) {
            setRatTracker(fragment, ratTracker);
        }

    }

    /**
     * Assigns the tracker to the fragment's mRatTracker and returns that same tracker.
     */
    public static RatTracker setRatTracker(AbstractSpinnerFragment fragment, RatTracker ratTracker) {
        return fragment.mRatTracker = ratTracker;
    }
}
