/*
 * Finds the fragment's seven layout views in the inflated hierarchy and stores them in its
 * package-visible fields; reset clears the same seven fields so no view of a discarded hierarchy
 * stays reachable. Each lookup goes through the given Finder against source, and findRequiredView
 * fails with the quoted field description instead of leaving a field null when an id is missing.
 */
package jp.co.valvilio.android.purchasehistory;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

/**
 * ButterKnife generated code.
 */
public class PurchaseHistoryListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PurchaseHistoryListFragment target, Object source) {
    // mRootContainer and mEmptyStateView stay plain View; the other lookups are cast, so a layout
    // that uses a different widget class for those ids fails here with a ClassCastException.
    target.mRootContainer = finder.findRequiredView(source, R.id.purchase_history_container, "field 'mRootContainer'");
    target.mListView = (ListView) finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mEmptyStateView = finder.findRequiredView(source, R.id.empty_state_container, "field 'mEmptyStateView'");
    target.mEmptyStateContainer = (LinearLayout) finder.findRequiredView(source, R.id.empty_state_linear_layout, "field 'mEmptyStateContainer'");
    target.mEmptyStateIcon = (ImageView) finder.findRequiredView(source, R.id.login_or_empty_prompt_ic, "field 'mEmptyStateIcon'");
    target.mEmptyStateMessageTitle = (TextView) finder.findRequiredView(source, R.id.login_or_empty_prompt_message_title, "field 'mEmptyStateMessageTitle'");
    target.mEmptyStateMessage = (TextView) finder.findRequiredView(source, R.id.login_or_empty_prompt_message, "field 'mEmptyStateMessage'");
  }

  public static void reset(PurchaseHistoryListFragment target) {
    target.mRootContainer = null;
    target.mListView = null;
    target.mEmptyStateView = null;
    target.mEmptyStateContainer = null;
    target.mEmptyStateIcon = null;
    target.mEmptyStateMessageTitle = null;
    target.mEmptyStateMessage = null;
  }
}
