/*
 * Hosts a two-tab refine screen: a detailed-search tab seeded with the caller's search parameters
 * and a search-history tab, shown through a ViewPager and TabLayout. When the detailed-search
 * fragment reports new parameters through onSearchParamsChanged, the activity runs a search
 * through the repository. handleSearchResponse then either shows a no-result dialog or returns the
 * parameters and view mode to the caller and finishes. The subscription, the latest parameters and
 * the searchPending flag are shared across the lifecycle: onStop drops an unfinished search and
 * onStart reruns it with the stored parameters.
 */
package jp.co.valvilio.android.search;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.di.component.subcomponent.SearchRefineActivityComponent;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.android.common.view.MessageDialogFragment;
import jp.co.valvilio.android.rx.EmptyDisposable;
import jp.co.valvilio.android.rx.Transformers;
import jp.co.valvilio.android.search.detailed.DetailedSearchFragment;
import jp.co.valvilio.android.searchhistory.SearchHistoryFragment;
import jp.co.valvilio.ichiba.api.search.IchibaTagInformation;
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules;
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse;
import jp.co.valvilio.ichiba.bff.search.response.SearchModulesDeserializerKt;
import jp.co.valvilio.ichiba.bff.search.response.module.IchibaSearchModule;
import jp.co.valvilio.ichiba.common.utils.ViewModeType;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.widget.TabInfoHolder;
import jp.co.valvilio.lib.ui.viewpager.ViewPagerTabLayoutHelper;

public class SearchRefineActivity extends BaseActivityWithCartBadge
        implements DetailedSearchFragment.SearchParameterListener {

    @Inject
    public RequestQueue requestQueue;
    @Inject
    public SearchManager searchManager;
    @Inject
    public SearchRepository searchRepository;

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ViewPagerTabLayoutHelper tabLayoutHelper;
    public SearchRefineFragmentStateAdapter pagerAdapter;
    /**
     * Holds the current search subscription so a new request or onStop can dispose it; starting
     * with an EmptyDisposable keeps the dispose checks from ever seeing null.
     */
    public Disposable disposable = new EmptyDisposable();
    /**
     * Set by onStop when it drops an undisposed search, cleared by onStart as it reruns that
     * search.
     */
    private boolean searchPending;
    /**
     * Last parameters sent to the search, kept together with viewMode so onStart can repeat the
     * request and handleSearchResponse can return them.
     */
    public SearchParam searchParam;
    public ViewModeType viewMode;
    public SearchRefineActivityComponent component;

    /**
     * Runs the base injection first, then builds this screen's subcomponent from the app component
     * and injects the fields above; the component is kept so getComponent can return it.
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        component = SingletonComponentFactory.getAppComponent()
                .searchRefineActivityComponent();
        component.inject(this);
    }

    @Override
    public void onSearchParamsChanged(SearchParam searchParam, ViewModeType viewMode) {
        // Every new set of parameters restarts from page 1, so a parameter object on page 3 goes
        // out as page 1. setPage is called on the caller's object before cloning, so the caller's
        // instance is changed too, while the activity keeps the clone.
        searchParam.setPage(1);
        this.searchParam = searchParam.clone();
        this.viewMode = viewMode;
        setProgressVisible(true);

        // Disposing the previous subscription first means only the latest parameters can reach
        // handleSearchResponse; otherwise an older response arriving late could close the screen
        // with stale parameters.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }

        // Success goes to handleSearchResponse and failure to handleError, and both hide the
        // loading indicator shown just above.
        disposable = searchRepository.search("SearchRefineActivity",
                this.searchParam.toDynamicSearchParamBuilder().build(), false)
                .compose(Transformers.defaultAndroidSingle())
                .subscribe(this::handleSearchResponse, this::handleError);
    }

    public SearchRefineActivityComponent getComponent() {
        return component;
    }

    /**
     * Reads the incoming parameters from the "searchParam" extra and builds the tabs in order:
     * detailed search at index 0, given arguments built from those parameters, then search history
     * with no arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources resources = getResources();
        setContentView(R.layout.activity_search_refine);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        TextView titleTextView = findViewById(R.id.center_title);
        titleTextView.setText(R.string.search_refine_title);

        // The cart icon from the base class is hidden on this screen.
        mCartIconView.setVisibility(View.GONE);

        Bundle extras = getIntent().getExtras();
        SearchParam searchParam = extras.getParcelable("searchParam");
        ArrayList<TabInfoHolder> tabsInfo = new ArrayList<>();

        // Colors are parsed from fixed ARGB strings and passed to both tabs in the same order, so
        // the two tabs share one style.
        int detailedSearchTabColor = Color.parseColor("#FF848484");
        int searchHistoryTabColor = Color.parseColor("#FFBF0000");
        int defaultTextColor = Color.parseColor("#FFFFFFFF");
        int indicatorColor = Color.parseColor("#FFBF0000");
        int rippleColor = Color.parseColor("#FFBF0000");
        String detailedSearchTabString =
                getString(R.string.search_refine_selected);
        Bundle detailedSearchArguments =
                DetailedSearchFragment.newArguments(searchParam, true, true);
        tabsInfo.add(new TabInfoHolder(null,
                detailedSearchTabString,
                DetailedSearchFragment.class,
                detailedSearchTabColor,
                searchHistoryTabColor,
                defaultTextColor,
                indicatorColor,
                rippleColor,
                detailedSearchArguments));

        String title = getString(R.string.search_history);
        tabsInfo.add(new TabInfoHolder(null,
                title,
                SearchHistoryFragment.class,
                detailedSearchTabColor,
                searchHistoryTabColor,
                defaultTextColor,
                indicatorColor,
                rippleColor,
                null));
        // Items are set on the adapter, the adapter is attached to the pager, and only then is the
        // tab helper created over the tab layout and pager.
        pagerAdapter = new SearchRefineFragmentStateAdapter(getSupportFragmentManager());
        pagerAdapter.setItems(tabsInfo);

        viewPager.setAdapter(pagerAdapter);
        tabLayoutHelper = new ViewPagerTabLayoutHelper(tabLayout, viewPager);

        // The divider color is read from resources with no theme, and its padding from a dimension
        // resource in pixels.
        tabLayoutHelper.setDivider(ResourcesCompat.getColor(resources,
                R.color.view_tab_divider_color, null),
                resources.getDimensionPixelSize(R.dimen.view_tab_divider_padding));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button closes the screen without calling setResult, so the caller gets the
        // default cancelled result and no parameters.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replays a search that onStop interrupted, using the stored parameters and view mode. The
        // null check skips the replay when no search has ever been requested, since searchParam is
        // only set by onSearchParamsChanged.
        if (searchPending && searchParam != null) {
            searchPending = false;
            onSearchParamsChanged(searchParam, viewMode);
        }
    }

    /**
     * Once the screen is no longer visible, the loading indicator is hidden, queued requests
     * tagged "search-result" are cancelled and a search in flight is dropped until the screen
     * starts again.
     */
    @Override
    public void onStop() {
        super.onStop();
        setProgressVisible(false);
        // Cancel pending search requests
        requestQueue.cancelAll("search-result");
        // Only a subscription not yet disposed marks the search as pending; a disposed one leaves
        // the flag unchanged, so onStart does nothing.
        if (!disposable.isDisposed()) {
            disposable.dispose();
            searchPending = true;
        }
    }

    /**
     * Only the loading indicator is hidden when the response has no search module or no data.
     * With no items, a dialog is shown and the screen stays open. Otherwise the parameters go
     * back to the caller with RESULT_OK and the screen finishes.
     */
    public void handleSearchResponse(DynamicSearchResponse response) {
        // The search module is picked from the response's modules and converted with
        // asIchibaSearch; a null result means no usable search module was found.
        IchibaSearchModule searchModule = IchibaSearchModule.Companion.asIchibaSearch(
                SearchModulesDeserializerKt.getModules(response, DynamicSearchModules.Search.INSTANCE)
        );

        // Hiding the indicator before any branch keeps it off on every path, including the early
        // return.
        setProgressVisible(false);
        // With no module or no data, the screen stays open and shows no message.
        if (searchModule == null || searchModule.getData() == null) {
            return;
        }
        // A null or empty item list counts as no results: a dialog tagged "no-item" is shown and
        // the user can change the parameters again.
        if (searchModule.getData().getItems() == null
                || searchModule.getData().getItems().size() == 0) {
            MessageDialogFragment.newInstance(null,
                    getString(R.string.toast_search_none))
                    .show(getSupportFragmentManager(), "no-item");
        } else {
            Intent detailedSearchResultIntent = new Intent();
            Bundle bundle = new Bundle();
            // Tag information is cleared on the stored parameters before they are returned.
            searchParam.setTagInfo((IchibaTagInformation) null);
            bundle.putParcelable("searchParam", searchParam);

            // The view mode is added only when one was reported; otherwise the caller gets no
            // "screen_view_mode" extra.
            if (viewMode != null) {
                bundle.putInt("screen_view_mode", viewMode.getViewModeId());
            }
            detailedSearchResultIntent.putExtras(bundle);
            setResult(Activity.RESULT_OK, detailedSearchResultIntent);
            // The hybrid setting of the accepted parameters is stored in the search manager before
            // the screen finishes.
            searchManager.setHybridEnabled(searchParam.isHybridEnabled());
            finish();
        }
    }

    /**
     * Failures hide the indicator and show an error message built from the throwable; the screen
     * stays open with its parameters kept, so the next change starts a new search.
     */
    public void handleError(Throwable throwable) {
        setProgressVisible(false);
        Messages.createErrorMessageFrom(this, throwable).show(this);
    }
}
