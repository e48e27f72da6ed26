/*
 * Runs the search suggestion screen: a toolbar search field backed by SearchViewManager, a
 * suggestion list fed by that manager's adapter, and shortcuts for barcode and voice search.
 * onCreateView builds the manager from the arguments and registers this fragment for its
 * callbacks, which decide where the user goes next. A typed query, a chosen suggestion, a voice
 * result or a barcode tap each start another screen and finish the host activity. The view model's
 * suggestion-visible flag is set when a search starts and copied onto outgoing search intents.
 * Tracking parameters are sent for submitted suggestions, history clearing and the shortcut taps.
 */
package jp.co.valvilio.android.search.suggestion;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.content.Loader;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.barcode.BarcodeScanActivity;
import jp.co.valvilio.android.common.base.GlobalSnackBarActionType;
import jp.co.valvilio.android.common.bean.SnackbarMessageHolder;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.message.SnackbarMessenger;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.rat.AsyncTrackerParam;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.android.search.SearchResultActivity;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;
import jp.co.valvilio.ichiba.api.search.suggest.response.models.SearchSuggestResultType;
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager;
import jp.co.valvilio.ichiba.viewmodels.search.SearchSuggestionFragmentViewModel;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchSourceType;
import jp.co.valvilio.ichiba.widget.Toast;

public class SearchSuggestionFragment extends BaseTrackingFragment implements SearchViewManager.SuggestionsCallback, SearchViewManager.LoaderCallback, SearchViewManager.ExpandCallback, SearchViewManager.QueryCallback, SearchViewManager.FocusChangeCallback {
    /**
     * These keys are the same strings SearchSuggestionActivity uses for its intent extras.
     */
    private static final String EXTRA_RAT_AID = "SUGGESTION_RAT_AID";
    private static final String EXTRA_SEARCH_QUERY = "SUGGESTION_QUERY";
    private static final String SEARCHMODE_APP_TOP_BARCODE = "app_top";
    @Inject
    public FactoryManager factoryManager;
    @Inject
    public SearchHistoryManager searchHistoryManager;
    @InjectView(R.id.search_suggestions_barcode)
    public View mBarcodeSearch;
    @InjectView(R.id.search_suggestion_frag_root_layout)
    public View mSearchSuggestionRootLayout;
    @InjectView(R.id.search_suggestions_list)
    public ListView mSuggestionsList;
    @InjectView(R.id.search_suggestions_toolbar)
    public Toolbar mToolbar;
    public SearchViewManager searchViewManager;
    @VisibleForTesting
    public SearchSuggestionFragmentViewModel viewModel;

    public String getPageName() {
        return "searchmode";
    }

    public static SearchSuggestionFragment newInstance(long ratAid) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_RAT_AID, ratAid);
        SearchSuggestionFragment fragment = new SearchSuggestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SearchSuggestionFragment newInstanceWithQuery(long ratAid, String query) {
        SearchSuggestionFragment fragment = newInstance(ratAid);
        // The query goes into the same Bundle that newInstance created, so the fragment receives
        // both the aid and the query.
        if (fragment.getArguments() != null) {
            fragment.getArguments().putString(EXTRA_SEARCH_QUERY, query);
        }
        return fragment;
    }

    @Override
    public void injectDependencies() {
        super.injectDependencies();
        // Injection goes through the search suggestion subcomponent rather than through the app
        // component directly.
        SingletonComponentFactory.getAppComponent().searchSuggestionComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = ViewModelProviders.of(this).get(SearchSuggestionFragmentViewModel.class);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_suggestions_fragment, container, false);
        // Views must be bound before the toolbar and list below are used; until then those fields
        // are null.
        ButterKnife.inject(this, view);
        this.mToolbar.setNavigationIcon(R.drawable.ic_back);
        this.mToolbar.setContentInsetsRelative(0, 0);
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                // Back navigation finishes the whole host activity, not just this fragment.
                SearchSuggestionFragment.this.getActivity().finish();
            }
        });
        this.mToolbar.inflateMenu(R.menu.search_view);
        // The search_view item exists only after inflateMenu, so the manager is created after it.
        MenuItem item = this.mToolbar.getMenu().findItem(R.id.search_view);
        Bundle bundle = getArguments();
        // Arguments without an aid, or no arguments at all, give an aid of 1.
        long ratAid = bundle != null ? bundle.getLong(EXTRA_RAT_AID, 1L) : 1L;
        this.searchViewManager = new SearchViewManager(getActivity(), item, true, null, ratAid);
        this.searchViewManager.setLoaderManager(getActivity().getSupportLoaderManager());
        this.searchViewManager.setLoaderCallback((SearchViewManager.LoaderCallback) this);
        this.searchViewManager.setSuggestionsCallback((SearchViewManager.SuggestionsCallback) this);
        this.searchViewManager.setSearchIcon((Drawable) null);
        // expand runs before setExpandCallback, so this first expansion happens before
        // onMenuItemActionExpand, which finishes the activity, is registered as the callback.
        this.searchViewManager.expand();
        this.searchViewManager.setExpandCallback((SearchViewManager.ExpandCallback) this);
        this.searchViewManager.setAutoFocus(true);
        this.searchViewManager.setQueryCallback((SearchViewManager.QueryCallback) this);
        this.searchViewManager.setFocusChangeCallback((SearchViewManager.FocusChangeCallback) this);
        this.searchViewManager.setHint(R.string.search_hint);
        if (bundle != null && bundle.containsKey(EXTRA_SEARCH_QUERY)) {
            this.searchViewManager.setQuery(bundle.getString(EXTRA_SEARCH_QUERY), false);
        }
        this.mToolbar.getMenu().findItem(R.id.voice_search).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item2) {
                SearchSuggestionFragment.this.startVoiceSearch();
                return true;
            }
        });
        // The list shows the manager's adapter, so suggestion data and loading stay inside
        // SearchViewManager.
        this.mSuggestionsList.setAdapter(this.searchViewManager.getSuggestionsAdapter());
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The manager is paused and resumed together with the fragment.
        this.searchViewManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.searchViewManager.onResume();
    }

    @Override
    public void onSuggestionSelected(String apiValue, Intent intent) {
        // Link suggestions open their intent as is and skip launchSearch and its
        // suggestion_appended extra; every other type goes through launchSearch.
        if (apiValue.equals(SearchSuggestResultType.Link.INSTANCE.getApiValue())) {
            getActivity().startActivity(intent);
            getActivity().finish();
            return;
        }
        launchSearch(intent);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The typed text is sent as the query extra, not set on the search parameter.
        SearchParam param = this.factoryManager.createSearchParam();
        Intent intent = SearchResultActivity.createIntent(getContext(), param);
        intent.putExtra("query", query);
        // The suggestion action is set only once onSearchStarted has marked suggestions visible; a
        // submit before that sends a plain query intent.
        if (this.viewModel.isSuggestionVisible()) {
            intent.setAction("jp.co.valvilio.android.ACTION_SEARCH_SUGGESTION");
        }
        launchSearch(intent);
        return true;
    }

    @Override
    public void onQueryTextChange(String newText) {
    }

    @Override
    public void onSearchFocusChanged(View view, boolean hasFocus) {
    }

    @Override
    public void onViewFocusChanged(View view, boolean hasFocus) {
    }

    public final void launchSearch(Intent intent) {
        // Every search launched here carries the current flag, whether true or false. The activity
        // is then finished, so back does not return to the suggestion screen.
        intent.putExtra("suggestion_appended", this.viewModel.isSuggestionVisible());
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onSearchSubmitted(String analyticsParameters, String suggestion) {
        // Tracked under the app-top site section with this screen's page name.
        RatTrackerParam param = new AsyncTrackerParam();
        param.setPageName(getPageName());
        param.setSsc("top:app_top");
        JsonObject obj = new JsonObject();
        obj.addProperty("id", analyticsParameters);
        obj.addProperty("keyword", suggestion);
        // The suggestion id and keyword travel together as one JSON object under brandSuggest.
        param.putParam("brandSuggest", obj);
        ratTracker.track(param);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Any expand reported through this callback closes the screen and returns false.
        getActivity().finish();
        return false;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Returning true lets the action view collapse.
        return true;
    }

    @Override
    public void onCreateLoader(int id, Bundle args) {
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Zero rows means there is nothing to suggest, so the barcode shortcut replaces the list;
        // a count of 3 hides the barcode button and shows the list.
        if (data.getCount() == 0) {
            this.mBarcodeSearch.setVisibility(View.VISIBLE);
            this.mSuggestionsList.setVisibility(View.GONE);
            return;
        }
        this.mBarcodeSearch.setVisibility(View.GONE);
        this.mSuggestionsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public RatTrackerParam createTrackerParam() {
        RatTrackerParam param = new PageViewTrackerParam();
        param.setPageName(getPageName());
        return param;
    }

    @Override
    public void onClearHistory() {
        // History is removed before the snackbar appears, so the confirmation follows the
        // deletion.
        this.searchHistoryManager.deleteAll();
        SnackbarMessageHolder.Builder builder = SnackbarMessageHolder.builder();
        Intent intent = new Intent("show_snackbar");
        intent.putExtra("snackbar_message_holder", builder.message(getString(R.string.delete_all_snackbar_message)).actionText("").actionType(GlobalSnackBarActionType.NONE).duration(-1).build());
        // The intent is handed straight to SnackbarMessenger, which shows it against the
        // fragment's root layout.
        new SnackbarMessenger(getActivity(), this.mSearchSuggestionRootLayout).showFromIntent(intent);
        RatTrackerParam trackerParam = new ClickTrackerParam();
        trackerParam.setTrackingId(101L);
        trackerParam.putParam("aid", 1);
        trackerParam.putParam("target_ele", "all_search_history.delete");
        trackerParam.setSsc("searchmode");
        ratTracker.track(trackerParam);
    }

    public void launchBarcodeScan() {
        ClickTrackerParam trackerParam = new ClickTrackerParam();
        trackerParam.setPageName(SEARCHMODE_APP_TOP_BARCODE);
        trackerParam.setTargetElement("barcode.Tap");
        // The tap is tracked before the scanner starts, and the suggestion screen then finishes.
        ratTracker.track(trackerParam);
        Intent intent = BarcodeScanActivity.newIntent(getActivity());
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    public final void startVoiceSearch() {
        // An empty result from queryIntentActivities means no installed app handles speech
        // recognition, so a toast is shown instead of starting one.
        if (getActivity().getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size() != 0) {
            ClickTrackerParam trackerParam = new ClickTrackerParam();
            trackerParam.setPageName(SEARCHMODE_APP_TOP_BARCODE);
            trackerParam.setTargetElement("voice_search.Tap");
            ratTracker.track(trackerParam);
            Intent voiceIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            voiceIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            // The device's default locale sets the recognition language, for example ja-JP on a
            // device set to Japanese.
            voiceIntent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
            voiceIntent.putExtra("android.speech.extra.PROMPT", getResources().getString(R.string.voice_search_prompt));
            // 1122 is the request code that onActivityResult checks to recognise this voice
            // result.
            startActivityForResult(voiceIntent, 1122);
            return;
        }
        Toast.makeTintedToastWithResId(getActivity(), R.string.no_voice_search, 0).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed recognition does nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1122) {
            // The first entry of the recognizer's result list becomes the search keyword, and the
            // search is marked as a voice search.
            ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            SearchParam param = this.factoryManager.createSearchParam();
            param.setKeyword(results.get(0));
            param.setSearchType(SearchSourceType.VOICE);
            startActivity(SearchResultActivity.createIntent(context, param));
            getActivity().finish();
        }
    }

    @Override
    public void onSearchStarted(String text) {
        // Sets the flag that onQueryTextSubmit and launchSearch read; nothing in this class sets
        // it back to false.
        this.viewModel.setSuggestionVisible(true);
    }
}
