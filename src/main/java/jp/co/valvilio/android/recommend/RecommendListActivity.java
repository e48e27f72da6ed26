/*
 * Shows recommendations for one item passed in through the launching intent: that source item sits
 * in a one-row list at the top, the fetched recommendations below it, with a result count.
 * newIntent builds the extras that onCreate reads. onCreate then either starts a background fetch
 * through the injected service, or, when saved state already holds results, leaves
 * onRestoreInstanceState to refill the list. Results reach onRecommendLoaded, which appends them
 * to the list adapter and updates the count. Taps on either list open the item detail screen, and
 * onDestroy cancels any pending request.
 */
package jp.co.valvilio.android.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.NetworkUtils;
import jp.co.valvilio.android.common.adapter.RecommendListAdapter;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.sitecatalyst.SearchInfoModel;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.recommend.service.RecommendService;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemWithShopId;
import jp.co.valvilio.api.app.ichiba.model.RecommendedItem;
import jp.co.valvilio.api.app.ichiba.model.type.RecommendItemMediaType;

/**
 * Activity class for Recommend Items List Screen
 */
public class RecommendListActivity extends BaseActivityWithCartBadge implements AdapterView.OnItemClickListener {

    /**
     * Set by Services.getGraph().inject in injectDependencies; RecommendModule binds it to
     * RecommendServiceNetwork, and fetchRecommendations depends on it being set before a load
     * starts.
     */
    @Inject
    RecommendService recommendService;

    /**
     * The recommendations behind the lower list, saved under "ItemList"; onItemClick indexes it by
     * row position, so it must match the adapter's rows.
     */
    private List<Parcelable> items = null;

    // List views
    private ListView recommendListView = null;
    private TextView searchCountView = null;
    // Shows the item the recommendations are based on
    private ListView selectedItemListView = null;
    /**
     * Holds only the source item, so the upper list has exactly one row.
     */
    private List<Parcelable> selectedItems = null;
    private int selectedPosition = 0;

    /// Item from where the suggestion request was created
    IchibaItemWithShopId ichibaItem = null;

    /// Media type passed to the recommendation request
    private RecommendItemMediaType mediaType = RecommendItemMediaType.UNKNOWN;

    /// To track current request
    Async.Cancelable pendingRequest = Async.completed();

    /**
     * The extra keys "media_type" and "ichiba_item" must match what onCreate reads, and the type
     * must not be UNKNOWN or onCreate throws.
     */
    public static Intent newIntent(final Context context,
                                   @NonNull RecommendItemMediaType type, @NonNull IchibaItemWithShopId obj) {
        final Intent intent = new Intent(context, RecommendListActivity.class);
        intent.putExtra("media_type", type);
        intent.putExtra("ichiba_item", obj);
        return intent;
    }

    /**
     * The legacy graph fills the fields that this screen injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        // The base class injects first; the graph then fills recommendService through this class's
        // generated adapter.
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.recommend_list);

        getResources();

        ichibaItem = getIntent().getParcelableExtra("ichiba_item");
        mediaType = (RecommendItemMediaType)getIntent().getSerializableExtra("media_type");
        // Only UNKNOWN is rejected; the value goes unchanged into every fetch request.
        if (mediaType == RecommendItemMediaType.UNKNOWN) {
            throw(new IllegalStateException("Forgot to provide appropriate media type for activity"));
        }

        selectedItemListView = (ListView) findViewById(R.id.SelectedItemListView);
        selectedItemListView.setOnItemClickListener(new SelectItemClickEvent());
        selectedItems = new ArrayList<>();
        selectedItems.add(ichibaItem);
        selectedItemListView.setVisibility(View.VISIBLE);

        RecommendListAdapter resultAdapter = new RecommendListAdapter(this, R.layout.search_row, selectedItems, getSupportFragmentManager());
        selectedItemListView.setAdapter(resultAdapter);

        recommendListView = (ListView) findViewById(R.id.recommendListView);

        items = new ArrayList<>();
        recommendListView.setOnItemClickListener(this);

        searchCountView = (TextView) findViewById(R.id.search_count);

        TextView searchKeywordText = (TextView) findViewById(R.id.search_condition);
        searchKeywordText.setText(R.string.recommend_item);
        // Binds an adapter over the still-empty items list, so the count shows search_none until
        // results arrive and onRecommendLoaded has an adapter to append to.
        displayItems(items);

        selectedPosition = 0;
        recommendListView.setSelection(selectedPosition);

        // onSaveInstanceState writes "ItemList" whenever items is non-null, which onCreate
        // ensures, so a recreated screen with earlier results skips the fetch and the tracking
        // call; an empty saved list triggers a fresh fetch.
        if (bundle == null || bundle.getParcelableArrayList("ItemList") == null
                || bundle.getParcelableArrayList("ItemList").isEmpty()) {
            loadRecommendations();

            // Report the recommend screen to AppMeasurement
            SearchInfoModel searchInfo = new SearchInfoModel();
            // Sent with an empty SearchInfoModel, even when loadRecommendations returned early for
            // lack of network.
            AppMeasurementWrapper.create().withSearchInfo(searchInfo).trackParams(AppEffectPointEnum.ITEM_RECOMMEND);
        }
    }

    /**
     * Replaces the lower adapter and sets the count text: zero rows show search_none, otherwise
     * e.g. 12 rows are formatted through default_search_count_format.
     */
    public void displayItems(final List<Parcelable> items) {
        recommendListView.setVisibility(View.VISIBLE);

        RecommendListAdapter resultAdapter = new RecommendListAdapter(this, R.layout.search_row, items, getSupportFragmentManager());
        recommendListView.setAdapter(resultAdapter);

        if (resultAdapter.getCount() == 0) {
            searchCountView.setText(R.string.search_none);
        } else {
            searchCountView.setText(String.format(
                    getResources().getString(R.string.default_search_count_format),
                    resultAdapter.getCount()));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (items != null) {
            // Copied because putParcelableArrayList needs an ArrayList; an empty list is still
            // saved.
            final ArrayList<Parcelable> parcelables = new ArrayList<>();
            for (Parcelable item : items) {
                parcelables.add(item);
            }
            outState.putParcelableArrayList("ItemList", parcelables);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, appending to the fresh empty items; each element is cast to
        // RecommendedItem, so any other saved type raises ClassCastException.
        for(Parcelable object : savedInstanceState.getParcelableArrayList("ItemList"))
        {
            items.add((RecommendedItem)object);
        }

        if (items.size() == 0) {
            searchCountView.setText(R.string.search_none);
        } else {
            searchCountView.setText(String.format(
                    getResources().getString(R.string.default_search_count_format),
                    items.size()));
        }
        // Rebinds so the restored rows appear; the count above follows items.size().
        refreshAdapter();
    }

    private void loadRecommendations() {
        // Without a network only a toast appears; nothing retries later.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            Toast.makeText(this, R.string.toast_cannot_connect, Toast.LENGTH_LONG).show();
            return;
        }

        // Keeps at most one request in flight; a call while one is running is dropped.
        if (!pendingRequest.isDone()) return;

        final Map<String, String> mParams = new HashMap<>();
        // E.g. item code "123:456" gives suffix "456"; without a colon the suffix is "", which
        // Long.valueOf rejects with NumberFormatException when the task runs.
        final String[] itemcode = ichibaItem.getItemCode().split(":");
        final String itemCodeSuffix = itemcode.length > 1 ? ichibaItem.getItemCode().split(":")[1] : "";
        final String shopId = String.valueOf(ichibaItem.getShopId());

        // The result goes to onRecommendLoaded and exceptions to onRecommendError; the handle
        // feeds the guard above and onDestroy.
        pendingRequest = Async.task(new Callable() {
            @Override
            public List call() throws Exception {
                return fetchRecommendations(shopId, itemCodeSuffix);
            }
        }).listener(new Async.Listener<List>() {
            @Override
            public void onResult(List items) {
                onRecommendLoaded(items);
            }
        }).errorListener(new Async.ErrorListener() {
            @Override
            public void onError(Exception error) {
                onRecommendError(error);
            }
        }).start();
    }

    private List fetchRecommendations(final String shopId, final String itemCode) throws Exception {
        // Both strings are parsed as longs; the third argument is always 0L.
        return recommendService.fetchRecommendedItems(Long.valueOf(shopId), Long.valueOf(itemCode), 0L, mediaType);
    }

    public void onRecommendLoaded(final List<RecommendedItem> listItems) {
        // Null means nothing found: a toast shows and the list stays as it was.
        if (listItems == null) {
            Toast.makeText(this, R.string.toast_notfound_recommend, Toast.LENGTH_LONG).show();
            return;
        }

        // Relies on the adapter last set by displayItems or refreshAdapter being an ArrayAdapter.
        final ArrayAdapter<RecommendedItem> adapter = (ArrayAdapter<RecommendedItem>) recommendListView.getAdapter();

        for (RecommendedItem item : listItems) {
            adapter.add(item);
        }

        if (adapter.getCount() == 0) {
            searchCountView.setText(R.string.search_none);
        } else {
            searchCountView.setText(String.format(
                    getResources().getString(R.string.default_search_count_format),
                    adapter.getCount()));
        }

        // refreshAdapter binds a new adapter over items, so the appended rows stay visible and
        // clickable only if the adds above reached items.
        refreshAdapter();
        adapter.notifyDataSetChanged();
    }

    public void onRecommendError(final Exception exception) {
        // The exception itself is not used; only a toast is shown, with no retry.
        Toast.makeText(this, R.string.toast_recommend_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
        // The row position indexes items directly, and the element is cast to RecommendedItem.
        final RecommendedItem item = (RecommendedItem) items.get(position);
        final Intent intent = new ItemDetailActivity.Builder()
                .setItem(item)
                .setSearchFrom(3)
                .build(this);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Cancels the in-flight request, if any, before the screen is torn down.
        pendingRequest.cancel();
        super.onDestroy();
    }

    private void refreshAdapter() {
        // Builds a new adapter over items each time instead of notifying the old one.
        final RecommendListAdapter resultAdapter = new RecommendListAdapter(this, R.layout.search_row, items, getSupportFragmentManager());
        recommendListView.setAdapter(resultAdapter);
    }

    class SelectItemClickEvent implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // selectedItems holds only ichibaItem, so this always opens the source item.
            final IchibaItemWithShopId item = (IchibaItemWithShopId) selectedItems.get(position);
            final Intent intent = new ItemDetailActivity.Builder()
                    .setItem(item)
                    .setSearchFrom(3)
                    .build(RecommendListActivity.this);
            startActivity(intent);
        }
    }
}
