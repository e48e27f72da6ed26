/*
 * Shows a toolbar holding an already expanded search field for quick purchase history search, and
 * closes the host activity when the user leaves that field. onAttach takes the query callback from
 * the host activity and the last query from the arguments. onViewCreated then builds the toolbar
 * menu and a SearchViewManager, fills in that query, and hands the manager the callback, with this
 * fragment as its expand callback. The manager is told of each pause and resume.
 */
package jp.co.valvilio.android.purchasehistory;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.search.suggestion.SearchViewManager;

/**
 * Fragment for purchase history quick search.
 */
public class PurchaseHistoryQuickSearchFragment extends BaseFragment
        implements SearchViewManager.ExpandCallback {

    /**
     * Filled by ButterKnife.inject in onCreateView, so it can only be used from onViewCreated
     * onward.
     */
    @InjectView(R.id.purchase_history_container_toolbar) Toolbar mToolbar;

    private SearchViewManager mSearchViewManager;
    private SearchViewManager.QueryCallback mQueryCallback;

    /**
     * Stays null unless the arguments carry a non-empty "latest_search_query"; an empty string
     * counts as absent.
     */
    private String mLatestSearchQuery;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Get callback, and fail if not implemented
        try {
            // If the activity lacks QueryCallback, the cast throws ClassCastException, which is
            // rethrown as IllegalArgumentException, so attaching fails at once.
            mQueryCallback = (SearchViewManager.QueryCallback) activity;
            // Set argument
            Bundle bundle = getArguments();
            if (bundle != null) {
                String query = bundle.getString("latest_search_query");
                if (!TextUtils.isEmpty(query)) {
                    mLatestSearchQuery = query;
                }
            }
        } catch (ClassCastException cce) {
            throw new IllegalArgumentException(
                    "Parent Activity of PurchaseHistoryQuickSearchFragment must implement SearchViewManager.ExpandCallback");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.purchase_history_quick_search, container, false);
        ButterKnife.inject(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Sets both the start and end content insets to zero so the search view uses the full
        // toolbar width.
        mToolbar.setContentInsetsRelative(0, 0);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(v);
            }
        });

        // Inflate SearchView
        mToolbar.inflateMenu(R.menu.search_view);
        MenuItem searchViewItem = mToolbar.getMenu().findItem(R.id.search_view);
        // The voice search item is hidden and also disabled, so it can neither be seen nor
        // triggered.
        mToolbar.getMenu().findItem(R.id.voice_search).setVisible(false);
        mToolbar.getMenu().findItem(R.id.voice_search).setEnabled(false);

        // Setup SearchViewManager
        mSearchViewManager = new SearchViewManager(getActivity(), searchViewItem, true, null, 0L);
        mSearchViewManager.setSearchIcon((Drawable) null);
        mSearchViewManager.expand();
        mSearchViewManager.setEnabled(true);
        mSearchViewManager.setHint(R.string.purchase_history_quick_search);

        // Set latest search query to SearchViewManager
        if (!TextUtils.isEmpty(mLatestSearchQuery)) {
            mSearchViewManager.setQuery(mLatestSearchQuery, false);
            // Puts the cursor after the restored text; for the query "shoes" the selection is 5.
            mSearchViewManager.setSelection(mLatestSearchQuery.length());
        }

        // Queries typed here go straight to the host activity's QueryCallback taken in onAttach.
        mSearchViewManager.setQueryCallback(mQueryCallback);
        mSearchViewManager.setExpandCallback(this);
    }

    /**
     * Handle press of back navigation button
     */
    private void finishActivity(View v) {
        // Close from custom back button
        getActivity().finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // mSearchViewManager is created in onViewCreated, which runs before the fragment is paused
        // or resumed.
        mSearchViewManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mSearchViewManager.onResume();
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Returning true lets the search item expand.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Returning false stops the item from collapsing, and the activity is finished instead.
        getActivity().finish();
        return false;
    }
}
