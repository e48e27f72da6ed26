/*
 * Hosts PrefectureSelectFragment and returns the chosen prefecture as its result. onCreate adds
 * the fragment once and passes the launching intent's extras as the fragment's arguments. When the
 * fragment calls onPrefectureSelected, the activity sets RESULT_OK with the prefecture and
 * finishes.
 */
package jp.co.valvilio.android.prefecture;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.android.search.SearchRefineActivity;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;

/**
 * PrefectureSelectActivity to display list of prefecture
 */
public class PrefectureSelectActivity extends BaseActivityWithCartBadge
        implements PrefectureSelectFragment.PrefectureSelectListener {


    @Override
    public String getPageName() {
        // Also used as the page name in the tracker parameter built by createTrackerParam.
        return "search_destinationselect";
    }

    public PrefectureSelectFragment selectFragment;

    public static final String KEY_FRAGMENT = "prefectureFragment";

    @Override
    public RatTrackerParam createTrackerParam() {

        PageViewTrackerParam p = new PageViewTrackerParam();
        p.setPageName(getPageName());

        return p;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragmentholder);

        ((TextView) findViewById(R.id.left_title)).setText(R.string.area_select);

        // After the activity is recreated, the fragment manager restores the fragment under
        // KEY_FRAGMENT. The fragment is therefore looked up first and only added when absent, so
        // no second copy is added.
        selectFragment = (PrefectureSelectFragment) getSupportFragmentManager()
                .findFragmentByTag(KEY_FRAGMENT);

        if (selectFragment == null) {

            selectFragment = PrefectureSelectFragment.newInstance(getFragmentArguments(getIntent()));

            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(jp.co.valvilio.sdtd.user.R.id.container, selectFragment, KEY_FRAGMENT);
            transaction.commit();
        }
    }

    @Override
    public void onPrefectureSelected(PrefectureProvider.Prefecture prefecture) {

        // This intent only carries the result under the selectedPrefecture extra; it is handed to
        // setResult and is never started.
        Intent intent = new Intent(this, SearchRefineActivity.class);
        intent.putExtra("selectedPrefecture", prefecture);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The Builder's arguments that the caller put into the intent's extras.
     */
    private static Bundle getFragmentArguments(Intent intent) {
        Bundle extras = intent.getExtras();
        // Never returns null, so the fragment can read its arguments directly; an intent without
        // extras gives the fragment the default id -1.
        return extras != null ? extras : new Bundle();
    }
}
