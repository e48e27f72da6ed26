/*
 * Binds IchibaDialog's six view fields to views in its inflated layout by id, and clears them
 * again. inject looks up each id with findRequiredView and casts the view to the field's type.
 * reset sets every field to null.
 */
package jp.co.valvilio.android.common.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.LinearLayoutWithMaxDimension;

public class IchibaDialog$$ViewInjector {
    /**
     * `source` is the object whose view tree is searched. The string names the field in the error
     * raised when a required view is missing.
     */
    public static void inject(final ButterKnife.Finder finder, final IchibaDialog target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ichiba_base_dialog, "field 'mDialog'");
        // The cast must match the layout's view classes, or a ClassCastException is thrown.
        target.mDialog = (LinearLayoutWithMaxDimension) view;
        view = finder.findRequiredView(source, R.id.ichiba_base_dialog_title, "field 'mTitle'");
        target.mTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.ichiba_base_title_separator, "field 'mTitleSeparator'");
        target.mTitleSeparator = view;
        view = finder.findRequiredView(source, R.id.ichiba_base_dialog_content_separator, "field 'mContentSeparator'");
        target.mContentSeparator = view;
        view = finder.findRequiredView(source, R.id.ichiba_base_dialog_content, "field 'mViewContainer'");
        target.mViewContainer = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ichiba_base_dialog_button_row, "field 'mButtonContainer'");
        target.mButtonContainer = (LinearLayout) view;
    }

    public static void reset(IchibaDialog target) {
        // After this runs, any IchibaDialog method that touches these fields throws
        // NullPointerException until inject runs again.
        target.mDialog = null;
        target.mTitle = null;
        target.mTitleSeparator = null;
        target.mContentSeparator = null;
        target.mViewContainer = null;
        target.mButtonContainer = null;
    }
}
