/*
 * Wires the list header. The quick-search button and its clear control are stored on
 * HeaderViewHolder and routed to onQuickSearch and onQuickSearchClear. The advanced-search and
 * info-link views only get click listeners, which call onDetailSearch and onInfoTextLink. A single
 * local variable is reused for every lookup, so each listener is attached right after its own
 * lookup. reset clears the two stored fields; the other two views are never kept.
 */
package jp.co.valvilio.android.purchasehistory;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

/**
 * ButterKnife generated code.
 */
public class PurchaseHistoryListFragment$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PurchaseHistoryListFragment.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.purchase_history_quick_search, "field 'mQuickSearchView' and method 'onQuickSearch'");
    // The cast requires purchase_history_quick_search to be a Button in the header layout.
    target.mQuickSearchView = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onQuickSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.purchase_history_quick_search_clear, "field 'mQuickSearchClearView' and method 'onQuickSearchClear'");
    target.mQuickSearchClearView = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onQuickSearchClear();
      }
    });
    view = finder.findRequiredView(source, R.id.purchase_history_advanced_search, "method 'onDetailSearch'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onDetailSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.purchase_history_info_text_link, "method 'onInfoTextLink'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onInfoTextLink();
      }
    });
  }

  public static void reset(PurchaseHistoryListFragment.HeaderViewHolder target) {
    target.mQuickSearchView = null;
    target.mQuickSearchClearView = null;
  }
}
