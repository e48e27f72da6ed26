/*
 * Fills and clears the list holder's checkbox fields through ButterKnife, after the base holder's
 * views. inject looks up the checkbox and its container by id in source, and ButterKnife throws if
 * either view is missing. reset nulls both fields after the base reset.
 */
package jp.co.valvilio.android.browsinghistory;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemListAdapter$ItemHolder$$ViewInjector;

/**
 * Binds the holder's views to its fields with ButterKnife.
 */
public class BrowsingHistoryItemListAdapter$ItemHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final BrowsingHistoryItemListAdapter.ItemHolder target, Object source) {
        // The base holder's views are injected first. The quoted field names appear in the error
        // raised when a required view is absent.
        BaseItemListAdapter$ItemHolder$$ViewInjector.inject(finder, target, source);
        target.mDeleteCheckBox = (CheckBox) finder.findRequiredView(source, R.id.deleteCheckBox, "field 'mDeleteCheckBox'");
        target.mCheckBoxContainer = (LinearLayout) finder.findRequiredView(source, R.id.checkBoxContainer,
                "field 'mCheckBoxContainer'");
    }

    public static void reset(BrowsingHistoryItemListAdapter.ItemHolder target) {
        BaseItemListAdapter$ItemHolder$$ViewInjector.reset(target);
        target.mDeleteCheckBox = null;
        target.mCheckBoxContainer = null;
    }
}
