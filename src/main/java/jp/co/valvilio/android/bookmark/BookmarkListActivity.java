/*
 * Activity that shows the bookmark list by placing a BookmarkListFragment, created with a null
 * parameter, into the container view of the fragmentholder layout under the tag "bookmark".
 */
package jp.co.valvilio.android.bookmark;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadgeAndSearchView;

/**
 * Hosts the bookmark list fragment.
 */
@Deprecated
public class BookmarkListActivity extends BaseActivityWithCartBadgeAndSearchView {

    /*package*/ BookmarkListFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmentholder);

        // The lookup by tag finds the fragment the manager restores after recreation, so a
        // rotation does not add a second copy.
        fragment = (BookmarkListFragment) getSupportFragmentManager().findFragmentByTag("bookmark");

        if (fragment == null) {
            fragment = BookmarkListFragment.newInstance((BookmarkParam) null);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, fragment, "bookmark");
            transaction.commit();
        }
    }

}
