/*
 * Shows rankings in three swipeable tabs: daily by genre, daily by gender and age, and realtime.
 * Each tab gets its own copy of one shared RankingParam. The param and the selected tab come from
 * the launch Intent on first creation and from the saved state after recreation. A missing param
 * or genre falls back to the "all genres" item. Fragments can change the genre through the
 * callback, and on back the current param is returned to the caller when the launch asked for it.
 */
package jp.co.valvilio.android.ranking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.SimpleFragmentPagerAdapter;
import jp.co.valvilio.android.common.adapter.SimpleFragmentPagerAdapterFactory;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.base.TrackableTabActivity;
import jp.co.valvilio.android.common.bean.GenreDefaultType;
import jp.co.valvilio.android.common.view.PagerTabHost;
import jp.co.valvilio.android.ranking.service.RankingAgeType;
import jp.co.valvilio.android.ranking.service.RankingGenderType;
import jp.co.valvilio.android.ranking.service.RankingParam;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;

public class RankingActivity extends BaseActivityWithCartBadge implements TrackableTabActivity,
        RankingFragment.RankingFragmentCallback {
    /**
     * Current ranking parameters. After onCreate the genre is never null, because both onCreate
     * and setGenreItem replace a null genre with the ALL default.
     */
    private RankingParam rankingParam;
    private ViewPager viewPager;
    @Inject
    SimpleFragmentPagerAdapterFactory pagerAdapterFactory;
    private SimpleFragmentPagerAdapter pagerAdapter;

    /**
     * Adds the initial-tab extra only for a non-null tabType. onCreate treats the presence of that
     * key as the isGlobalNaviOpened flag, so a null tab both selects DAILY and leaves that flag
     * false.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @Nullable RankingParam param,
                                      boolean isSaveGenre,
                                      @Nullable RankingTabType tabType) {
        Intent intent = new Intent(context, RankingActivity.class);
        intent.putExtra(RankingConstants.EXTRA_PARAM, param);
        intent.putExtra(RankingConstants.EXTRA_SAVE_GENRE, isSaveGenre);
        if (tabType != null) {
            intent.putExtra(RankingConstants.EXTRA_INITIAL_TAB, tabType.getValue());
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ranking_refactored_activity);

        setTitle(R.string.ranking);

        final RankingTabType tabType;
        // Stays false when restoring from saved state, even if the original Intent carried a tab.
        boolean isGlobalNaviOpened = false;
        if (savedInstanceState == null) {
            isGlobalNaviOpened = getIntent().getExtras() != null
                    && getIntent().getExtras().containsKey(RankingConstants.EXTRA_INITIAL_TAB);
            rankingParam = (RankingParam) getIntent().getParcelableExtra(RankingConstants.EXTRA_PARAM);
            // With no tab extra the default is DAILY's value.
            tabType = RankingTabType.from(getIntent().getIntExtra(RankingConstants.EXTRA_INITIAL_TAB,
                    RankingTabType.DAILY.getValue()));
        } else {
            rankingParam = savedInstanceState.getParcelable(RankingConstants.EXTRA_PARAM);
            tabType = RankingTabType.from(savedInstanceState.getInt(RankingConstants.EXTRA_INITIAL_TAB,
                    RankingTabType.DAILY.getValue()));
        }

        // A caller may pass a null param, so a param holding only the ALL genre is built instead.
        if (rankingParam == null) {
            rankingParam = new RankingParam.Builder()
                    .setGenre(new IchibaGenreItem(GenreDefaultType.ALL.getGenreId(),
                            GenreDefaultType.ALL.toString(RankingActivity.this)))
                    .build();
        }

        // Covers a param that exists but has no genre.
        if (rankingParam.getGenre() == null) {
            rankingParam = rankingParam.toBuilder()
                    .setGenre(new IchibaGenreItem(GenreDefaultType.ALL.getGenreId(),
                            GenreDefaultType.ALL.toString(RankingActivity.this)))
                    .build();
        }

        pagerAdapter = new SimpleFragmentPagerAdapter(this, getSupportFragmentManager());
        // Daily tab: keeps the genre, clears age and gender, and asks for non-realtime data.
        pagerAdapter.addFragment("daily-genre",
                getString(R.string.ranking_daily), RankingFragment.newInstance(
                        rankingParam.toBuilder()
                                .setAgeType(null)
                                .setGenderType(null)
                                .setRealTime(false)
                                .build(),
                        isGlobalNaviOpened, RankingTabType.DAILY));

        // Gender/age tab: drops the genre and defaults a missing age or gender to ALL. For
        // example, a param with only gender set gets age ALL and keeps that gender.
        pagerAdapter.addFragment("daily-genderage",
                getString(R.string.ranking_agegender), RankingFragment.newInstance(
                        rankingParam.toBuilder().setGenre((IchibaGenreItem) null)
                        .setAgeType(rankingParam.getAgeType() == null ? RankingAgeType.ALL : rankingParam.getAgeType())
                        .setGenderType(rankingParam.getGenderType() == null ? RankingGenderType.ALL : rankingParam.getGenderType())
                        .build()
                , isGlobalNaviOpened, RankingTabType.GENDER_AGE_CLASS));

        // Realtime tab: keeps the genre, clears age and gender, and sets realtime to true.
        pagerAdapter.addFragment("realtime",
                getString(R.string.ranking_realtime), RankingFragment.newInstance(rankingParam.toBuilder()
                        .setAgeType(null)
                        .setGenderType(null)
                        .setRealTime(true)
                        .build(), isGlobalNaviOpened, RankingTabType.REALTIME));

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);

        PagerTabHost pagerTabHost = (PagerTabHost) findViewById(R.id.tabs);
        pagerTabHost.setViewPager(viewPager);

        // The tab's value is used directly as the pager index, so the order of the addFragment
        // calls above must match the RankingTabType values.
        viewPager.setCurrentItem(tabType.getValue());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(RankingConstants.EXTRA_PARAM, rankingParam);
        // Stores the current page index under the tab key. onCreate reads it back through
        // RankingTabType.from when the activity is recreated.
        outState.putInt(RankingConstants.EXTRA_INITIAL_TAB, viewPager.getCurrentItem());
    }

    @Override
    public void onBackPressed() {

        // Only a launch made with isSaveGenre true gets the current param back. The result must be
        // set before super.onBackPressed finishes the activity.
        if (getIntent().getBooleanExtra(RankingConstants.EXTRA_SAVE_GENRE, false)) {
            Intent data = new Intent();
            data.putExtra(RankingConstants.EXTRA_PARAM, rankingParam);
            setResult(RESULT_OK, data);
        }
        super.onBackPressed();
    }

    public IchibaGenreItem getGenreItem() {
        return rankingParam.getGenre();
    }

    /**
     * A null genre becomes the ALL item. Only rankingParam is updated; tabs that already exist
     * keep the param they were built with, but the new genre is what gets saved and returned on
     * back.
     */
    @Override
    public void setGenreItem(@Nullable IchibaGenreItem genreItem) {
        if (genreItem == null) {
            genreItem = new IchibaGenreItem(GenreDefaultType.ALL.getGenreId(),
                    GenreDefaultType.ALL.toString(RankingActivity.this));
        }
        rankingParam = rankingParam.toBuilder()
                .setGenre(genreItem).build();
    }

    @Override
    public SimpleFragmentPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }
}
