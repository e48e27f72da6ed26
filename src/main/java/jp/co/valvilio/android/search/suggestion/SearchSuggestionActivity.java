/*
 * Hosts the search suggestion screen as a single fragment inside a plain container layout. Callers
 * build the launch intent with createIntent or createIntentWithQuery. onCreate then reads the same
 * extras and hands them to the matching fragment factory, so the extra names in both places must
 * stay equal. Views inflated here go through the ViewPump context wrapper, and the soft keyboard
 * is requested each time the screen starts.
 */
package jp.co.valvilio.android.search.suggestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseTrackingActivity;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;

public class SearchSuggestionActivity extends BaseTrackingActivity {
    public FragmentManager fragmentManager;

    public static Intent createIntent(Context packageContext, long ratAid) {
        Intent intent = new Intent(packageContext, SearchSuggestionActivity.class);
        intent.putExtra("SUGGESTION_RAT_AID", ratAid);
        return intent;
    }

    public static Intent createIntentWithQuery(Context packageContext, long ratAid, String query) {
        Intent intent = createIntent(packageContext, ratAid);
        intent.putExtra("SUGGESTION_QUERY", query);
        return intent;
    }

    @Override
    public void setupToolbar() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // With no parent given, the root element's own layout attributes from the XML are not
        // applied.
        this.rootView = layoutInflater.inflate(R.layout.activity_fragment_container, null);
        setContentView(this.rootView);
    }

    /**
     * The screen has no toolbar: its own container is the whole content.
     */
    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for everything this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean isSearchEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, no fragment is added, and the empty transaction is still
        // committed. On recreation the restored fragment is kept, not added a second time.
        if (bundle != null && savedInstanceState == null) {
            // A missing aid falls back to 1, the same default the fragment uses when it reads its
            // arguments.
            long ratAid = bundle.getLong("SUGGESTION_RAT_AID", 1L);
            // The key's presence, not its value, picks the factory, so a query extra holding null
            // still takes the query path.
            if (bundle.containsKey("SUGGESTION_QUERY")) {
                transaction.add(R.id.fragment_container, SearchSuggestionFragment.newInstanceWithQuery(ratAid, bundle.getString("SUGGESTION_QUERY")));
            } else {
                transaction.add(R.id.fragment_container, SearchSuggestionFragment.newInstance(ratAid));
            }
        }
        transaction.commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is nothing to type into, so no keyboard is requested.
        if (imm != null && getCurrentFocus() != null) {
            imm.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void injectDependencies() {
        super.injectDependencies();
        SingletonComponentFactory.getAppComponent().inject(this);
    }
}
