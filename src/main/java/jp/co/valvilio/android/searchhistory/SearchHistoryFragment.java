/*
 * Shows the saved search history in a list and passes a chosen entry to a SearchParameterListener
 * taken from the target fragment or the activity. On resume the fragment restarts a loader that
 * reads every entry through the history manager. The loader's callbacks pass the result to
 * updateList, which refills the searchParams list that the adapter also displays, refreshes the
 * adapter and enables the delete button only when entries exist. The delete button opens a
 * confirmation dialog, whose positive choice records a click, shows a toast and runs the same
 * loader again. onCreateView must run before onResume, because updateList needs the adapter and
 * the button.
 */
package jp.co.valvilio.android.searchhistory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.android.search.SearchManager;
import jp.co.valvilio.android.search.SearchRefineActivity;
import jp.co.valvilio.android.search.detailed.DetailedSearchFragment;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;
import jp.co.valvilio.api.ichiba.model.type.HybridValueType;
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchSourceType;
import jp.co.valvilio.ichiba.widget.Toast;

public class SearchHistoryFragment extends BaseTrackingFragment
    implements View.OnClickListener {
    /**
     * Filled through the activity component in injectDependencies; the loader reads history
     * through it.
     */
    @Inject
    public SearchHistoryManager historyManager;
    /**
     * Filled through the activity component; the item click handler sets its hybrid flag before a
     * history entry is handed on.
     */
    @Inject
    public SearchManager searchManager;

    /**
     * Set to the attaching activity in onAttach and used for toasts, the adapter and the loader.
     */
    public Context context;
    public ListView listView;
    /**
     * The adapter is given this same list, so updateList changes it in place rather than replacing
     * it, and notifyDataSetChanged then redraws the rows.
     */
    public List<SearchParam> searchParams = new ArrayList<>();
    public Button deleteButton;
    public SearchHistoryListAdapter adapter;
    /**
     * Kept so that onDetach can dismiss a confirmation that is still showing.
     */
    public Dialog dialog;
    /**
     * Resolved in onAttach; an activity that implements the interface wins over a target fragment
     * that does.
     */
    public DetailedSearchFragment.SearchParameterListener listener;

    /**
     * Page-view parameters carry only the page name from getPageName.
     */
    @Override
    public RatTrackerParam createTrackerParam() {
        final PageViewTrackerParam trackerParam = new PageViewTrackerParam();
        trackerParam.setPageName(getPageName());
        return trackerParam;
    }

    /**
     * Returning false turns off the base class's automatic tracking for this screen.
     */
    @Override
    public boolean shouldTrack() {
        return false;
    }

    @Override
    public void setLoading(boolean isLoading) {
        super.setLoading(false);
    }

    public String getPageName() {
        return "searchhistory";
    }

    /**
     * Delete the history.
     */
    public final void deleteAllHistory() {
        historyManager.count();
        // Records a click on the delete-all element of the searchhistory page before the toast and
        // the reload.
        final ClickTrackerParam clickTrackerParam = new ClickTrackerParam();
        clickTrackerParam.setTrackingId(101L);
        clickTrackerParam.putParam("aid", Integer.valueOf(1));
        clickTrackerParam.putParam("target_ele", "all_search_history.delete");
        clickTrackerParam.setPageName("searchhistory");
        ratTracker.track(clickTrackerParam);

        Toast.makeTintedToastWithText(context,
                getResources().getString(R.string.search_history_deleted),
                1)
                .show();

        // The reload reaches onLoadFinished, which refreshes both the rows and the delete button's
        // enabled state.
        reloadHistory();
    }

    public final void showClearConfirmation() {
        // With nothing listed, a toast is shown instead of the dialog, and no tracking or reload
        // happens.
        if (searchParams.size() == 0) {
            Toast.makeTintedToastWithText(context,
                    getResources().getString(R.string.no_history_deleted),
                    1)
                    .show();
            return;
        }
        // Stored in the field so that onDetach can dismiss it; only the positive button leads to
        // deleteAllHistory.
        dialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.conf_searchcache_clear)
                .setPositiveButton(R.string.conf_alert_yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface d, int id) {
                        deleteAllHistory();
                    }
                })

                .setNegativeButton(R.string.conf_alert_no, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    public final void reloadHistory() {
        // Uses the loader id that onResume registers; forceLoad starts a new background read whose
        // result arrives in onLoadFinished.
        getLoaderManager().getLoader(1238721).forceLoad();
    }

    /**
     * The caller's list is copied into searchParams, so callers may pass any list, including a
     * copy of searchParams itself.
     */
    public final void updateList(List<SearchParam> loadedSearchParams) {
        searchParams.clear();
        searchParams.addAll(loadedSearchParams);
        adapter.notifyDataSetChanged();
        // An empty list disables the delete button; any entry enables it.
        deleteButton.setEnabled(searchParams.size() != 0);
    }

    /**
     * The list shown until the loader delivers: the entries held now, so a resume keeps them.
     */
    List<SearchParam> getInitialList() {
        // A copy is needed because updateList clears searchParams before addAll; passing
        // searchParams itself would clear the source and leave the list empty.
        return new ArrayList<>(searchParams);
    }

    public final void onHistoryItemSelected(SearchParam param) {
        // Changes the SearchParam object held in searchParams itself, then hands it on with a null
        // second argument.
        param.setSearchType(SearchSourceType.HISTORY);
        listener.onSearchParamsChanged(param, null);
    }

    public final LoaderManager.LoaderCallbacks<List<SearchParam>> loaderCallbacks =
            new LoaderManager.LoaderCallbacks<List<SearchParam>>() {

                @Override
                public Loader<List<SearchParam>> onCreateLoader(int i, Bundle bundle) {
                    return new SearchHistoryLoader(context, historyManager);
                }

                @Override
                public void onLoadFinished(Loader<List<SearchParam>> loader, List<SearchParam> list) {
                    // When isViewAvailable() reports false, the result is dropped and neither the
                    // list nor the button is touched.
                    if (!isViewAvailable()) {
                        return;
                    }
                    setLoading(false);
                    updateList(list);
                }

                @Override
                public void onLoaderReset(Loader<List<SearchParam>> loader) {
                    if (!isViewAvailable()) {
                        return;
                    }
                    // A reset empties the shown list and disables the delete button.
                    setLoading(true);
                    updateList(new ArrayList<>());
                }
            };

    /**
     * The hosting activity must be a SearchRefineActivity; the cast throws ClassCastException
     * otherwise.
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        ((SearchRefineActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        // The target fragment is checked first. The activity check that follows overwrites it, so
        // the activity is used whenever both implement the interface.
        if (getTargetFragment() instanceof DetailedSearchFragment.SearchParameterListener) {
            listener = (DetailedSearchFragment.SearchParameterListener) getTargetFragment();
        }

        if (activity instanceof DetailedSearchFragment.SearchParameterListener) {
            listener = (DetailedSearchFragment.SearchParameterListener) activity;
        }

        // If neither the target fragment nor the activity implements the listener, attaching fails
        // with ClassCastException naming the activity class.
        if (listener == null) {
            throw new ClassCastException(activity.getClass().getCanonicalName()
                    + " does not implement "
                    + DetailedSearchFragment.SearchParameterListener.class
                    .getCanonicalName());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_delete) {
            showClearConfirmation();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.search_history_fragment, container, false);
        deleteButton = (Button) root.findViewById(R.id.button_delete);
        deleteButton.setOnClickListener(this);

        // The adapter wraps searchParams directly, so rows follow every updateList call.
        adapter = new SearchHistoryListAdapter(context, searchParams);
        listView = (ListView) root.findViewById(android.R.id.list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Guards against positions outside the list before searchParams is indexed.
            if (position < 0 || position >= listView.getCount()) {
                return;
            }
            SearchParam param = searchParams.get(position);

            // Set hybrid value that was stored in history
            if (param.isHybridEnabled()) {
                // For example, a hybrid-enabled entry whose genre item is FORCED_OFF sets
                // forced-off to true. A hybrid-enabled entry with no genre item sets it to false.
                if (param.getGenreItem() != null
                        && param.getGenreItem().getHybrid()
                        == HybridValueType.FORCED_OFF) {
                    searchManager.setHybridForcedOff(true);
                } else {
                    searchManager.setHybridForcedOff(false);
                }
            } else {
                // An entry saved without hybrid enabled always turns the forced-off flag on.
                searchManager.setHybridForcedOff(true);
            }

            // The hybrid flag is set before the listener runs, so the search the listener starts
            // sees it.
            onHistoryItemSelected(searchParams.get(position));
        });
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dismissing here keeps a confirmation from outliving the fragment's attachment; the field
        // is then cleared either way.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // restartLoader drops any earlier loader with this id and starts a fresh read, so the
        // history is reloaded on each resume.
        getLoaderManager().restartLoader(1238721, null, loaderCallbacks);
        // Until the loader delivers, the rows already held are shown again and the button state is
        // recomputed from them.
        updateList(getInitialList());
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
