/*
 * Builds the home screen's search bar section and turns its three taps into actions. The
 * constructor inflates the layout and binds views through ButterKnife, which also wires the click
 * methods, so the fields are set before any click can arrive. Keyword and barcode taps each record
 * a click point and hand an activity intent to the callback. The genre tap records a click point
 * and sends a SearchParam carrying genreId instead. The lifecycle and visibility hooks do nothing
 * here.
 */
package jp.co.valvilio.android.home.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.auto.factory.AutoFactory;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.barcode.BarcodeScanActivity;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.home.HomeHelper;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.android.search.suggestion.SearchSuggestionActivity;

@AutoFactory
public class HomeSearchSectionHelper implements HomeHelper {
    protected View rootView;
    final Context context;
    HomeSearchSectionHelperCallback callback;
    /**
     * Sent unchanged with every genre search; it stays 0 unless code in this package assigns it.
     */
    int genreId = 0;
    @InjectView(R.id.home_search_genre_button)
    View mGenreSelectButton;
    @InjectView(R.id.home_code_search_button)
    View mCodeSearchButton;
    @InjectView(R.id.genre_vertical_divider)
    View mDivider;

    public HomeSearchSectionHelper(Context context, HomeSearchSectionHelperCallback callback) {
        this.context = context;
        this.callback = callback;
        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.home_search_section, null);
        // Sets mDivider and the buttons before the layout listener below can fire and read
        // mDivider.
        ButterKnife.inject(this, rootView);
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Acts only when the height changed; for example, a root going from 48 to 96
                // pixels tall sets the divider's minimum height to 96 so it spans the full
                // section.
                if (bottom - top != oldBottom - oldTop) {
                    mDivider.setMinimumHeight(bottom - top);
                }
            }
        });

        // Lets the root itself take focus, also in touch mode.
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
    }

    @OnClick(R.id.fake_search_view)
    public void onKeywordSearchClicked() {
        AppMeasurementWrapper.create()
                .sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                        AppEffectClickPointEnum.HOME_TAB_KEYWORD_SEARCH_BUTTON);
        // Start search suggestion activity
        Intent intent = SearchSuggestionActivity.createIntent(context, 1L);
        callback.startActivityForResult(intent, -1);
    }

    @OnClick(R.id.home_search_genre_button)
    public void onGenreSearchClicked(View view) {
        AppMeasurementWrapper.create()
                .sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                        AppEffectClickPointEnum.HOME_TAB_GENRE_SEARCH_BUTTON);
        // A fresh SearchParam on which only setGenreId is called.
        SearchParam searchParam = new SearchParam();
        searchParam.setGenreId(genreId);
        callback.onSearchParamSelected(searchParam);
    }

    @OnClick(R.id.home_code_search_button)
    public void onBarcodeSearchClicked(View view) {
        AppMeasurementWrapper.create()
                .sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                        AppEffectClickPointEnum.HOME_TAB_BARCODE_SEARCH_BUTTON);
        Intent intent = BarcodeScanActivity.newIntent(context);
        callback.startActivityForResult(intent, -1);
    }

    @Override
    public View getView() {
        // Returns the view built in the constructor; nothing is refreshed here.
        return rootView;
    }

    @Override
    public void onResume() {
        //do nothing
    }

    @Override
    public void onPause() {
        //do nothing
    }

    @Override
    public boolean hasContent() {
        return false;
    }

    @Override
    public void setVisible(boolean isVisible) {

    }

    @Override
    public void setActive(boolean isActive) {

    }

    public interface HomeSearchSectionHelperCallback extends HomeHelperCallback {
        void onSearchParamSelected(SearchParam searchParam);
    }
}
