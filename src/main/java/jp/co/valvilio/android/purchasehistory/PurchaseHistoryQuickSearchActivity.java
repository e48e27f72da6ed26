/*
 * Hosts PurchaseHistoryQuickSearchFragment in a single container and returns the submitted search
 * text to the calling activity. The caller's bundle is carried as intent extras into the
 * fragment's arguments, and a submitted query goes back as the result_search_query extra with
 * RESULT_OK before the activity finishes.
 */
package jp.co.valvilio.android.purchasehistory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.search.suggestion.SearchViewManager;

public class PurchaseHistoryQuickSearchActivity extends AppCompatActivity implements SearchViewManager.QueryCallback {

    /**
     * The bundle's entries become the intent's extras, and onCreate later passes them to the
     * fragment as its arguments.
     */
    public static Intent createIntent(Context context, Bundle bundle) {
        final Intent intent = new Intent(context, PurchaseHistoryQuickSearchActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmentholder);

        final FragmentManager fm = getSupportFragmentManager();
        Fragment purchaseHistoryQuickSearchFragment = fm.findFragmentById(R.id.container);
        // After a configuration change the fragment manager restores the existing fragment, so a
        // new one is added only on first creation; adding it every time would stack duplicates.
        if (purchaseHistoryQuickSearchFragment == null) {
            purchaseHistoryQuickSearchFragment = new PurchaseHistoryQuickSearchFragment();
            if (getIntent() != null) {
                purchaseHistoryQuickSearchFragment.setArguments(getIntent().getExtras());
            }
            fm.beginTransaction().add(R.id.container, purchaseHistoryQuickSearchFragment).commit();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {

        Intent intent = new Intent();
        // The caller reads the submitted query from this extra key.
        intent.putExtra("result_search_query", s);
        setResult(Activity.RESULT_OK, intent);
        finish();
        return true;
    }

    @Override
    public void onQueryTextChange(String s) {
        //no-op
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_CANCELED);

    }
}
