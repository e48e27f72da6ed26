/*
 * A spinner dialog over an array of Serializable items kept in the arguments bundle. The
 * newInstance overloads write the title, page name, items and the index of the selected item.
 * onAttach reads the items and page name back and finds a dismiss tracker, preferring the target
 * fragment over the activity. Labels use Stringable's context-aware toString when the item
 * supports it. The inherited onResume sends a page view named by getSectionId, and cancelling
 * calls the dismiss tracker.
 */
package jp.co.valvilio.android.common.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Arrays;

import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.ichiba.common.rat.impl.RatDialogDismissTracking;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.common.utils.Stringable;

public class SpinnerItemsFragment<T extends Serializable> extends AbstractSpinnerFragment<T> {

    /**
     * Null until onAttach loads it from the arguments.
     */
    public T[] items = null;

    @Nullable
    public RatDialogDismissTracking dismissTracking;

    /**
     * The value "no_rat_page_name" marks that the page view should use the fragment's tag.
     */
    public String ratPageName;

    /**
     * A dialog without a title whose page view is named after its tag.
     */
    public static <T extends Serializable> SpinnerItemsFragment<T> newInstance(T[] items, T selected) {
        return newInstance(null, items, selected);
    }

    /**
     * A dialog whose page view is named after its tag.
     */
    public static <T extends Serializable> SpinnerItemsFragment<T> newInstance(String title, T[] items,
            T selected) {
        // Passes the marker page name, which makes getSectionId fall back to the tag.
        return newInstance(title, "no_rat_page_name", items, selected);
    }

    /**
     * @param title       the dialog's title, none for null
     * @param ratPageName the page name of the dialog's page view
     * @param items       the rows, in order
     * @param selected    the row shown as chosen, none when it is not among the items
     */
    public static <T extends Serializable> SpinnerItemsFragment<T> newInstance(String title,
            String ratPageName, T[] items, T selected) {
        SpinnerItemsFragment<T> fragment = new SpinnerItemsFragment<>();
        Bundle arguments = fragment.getArguments();
        arguments.putString("title", title);
        arguments.putString("rat_pgn", ratPageName);
        // Stored as a Serializable and read back with an unchecked cast in onAttach.
        arguments.putSerializable("items", items);
        // indexOf compares with equals and gives -1 when `selected` is not in the array, leaving
        // no row checked. For example, items {A, B, C} with selected B store 1.
        arguments.putInt("currentIndex", Arrays.asList(items).indexOf(selected));
        return fragment;
    }

    @Override
    public RatTrackerParam getRatTrackerParam() {
        // Never returns null, so the base class tracks on every onResume except after a rotation.
        RatTrackerParam pageViewTrackerParam = new PageViewTrackerParam();
        pageViewTrackerParam.setPageName(getSectionId());
        return pageViewTrackerParam;
    }

    @Override
    public T[] getItems() {
        return items;
    }

    @Override
    public String getItemLabel(T item) {
        if (item instanceof Stringable) {
            // Uses the context stored by the base onAttach, which runs before the dialog builds
            // labels.
            return ((Stringable) item).toString(context);
        }
        return item.toString();
    }

    @Override
    public String getSectionId() {
        // Only the exact marker string falls back to the tag. A null page name, which appears when
        // the "rat_pgn" argument is missing, is returned as null.
        if (TextUtils.equals(ratPageName, "no_rat_page_name")) {
            return super.getSectionId();
        } else {
            return ratPageName;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The base class resolves the listener first and throws if there is none, before the items
        // are loaded.
        super.onAttach(activity);

        items = (T[]) getArguments().getSerializable("items");

        ratPageName = getArguments().getString("rat_pgn");
        // The target fragment takes priority; the activity is used only when the target does not
        // implement RatDialogDismissTracking.
        if (getTargetFragment() != null && getTargetFragment() instanceof RatDialogDismissTracking) {
            dismissTracking = (RatDialogDismissTracking) getTargetFragment();
        } else if (activity instanceof RatDialogDismissTracking) {
            dismissTracking = (RatDialogDismissTracking) activity;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // Called on every cancel whenever a tracker was found, with no page-name condition.
        if (dismissTracking != null) {
            dismissTracking.onDismiss();
        }
    }
}
