/*
 * Shows a product search result list. The search word from the launching intent selects either a
 * product-code search (exactly 13 characters) or a keyword search; each is run by a task from an
 * injected factory, and the task calls back into this screen. onSearchStart shows a spinner
 * dialog, which the result and error callbacks dismiss before they either append items through the
 * list adapter or show a toast. onActivityResult edits searchParam from replies of other screens
 * and starts a fresh page-1 search. Saved state is written and read only while no spinner shows.
 */
package jp.co.valvilio.android.product;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.common.LogUtils;
import jp.co.valvilio.android.common.adapter.ProductItemListAdapter;
import jp.co.valvilio.android.common.base.BaseListActivityWithCartBadge;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.android.common.bean.SearchSortType;
import jp.co.valvilio.android.common.bean.product.ProductItemInfo;
import jp.co.valvilio.android.common.bean.product.ProductSearchResult;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.task.ProductCodeSearchTask;
import jp.co.valvilio.android.common.task.ProductCodeSearchTaskFactory;
import jp.co.valvilio.android.common.task.product.ProductSearchTask;
import jp.co.valvilio.android.common.task.product.ProductSearchTaskFactory;
import jp.co.valvilio.android.webview.WebViewActivity;

/**
 * 商品リストを表示するActivityクラス。
 */
public class ProductListActivity extends BaseListActivityWithCartBadge implements
        AdapterView.OnItemClickListener, ProductCodeSearchTask.ProductCodeSearch, ProductSearchTask.ProductSearch {
    /**
     * Set once in onCreate and handed to the adapter; the count text is read from its size after
     * items are added through the adapter.
     */
    private List<ProductItemInfo> itemList = null;
    /**
     * Current query: a new search from the intent or request codes 100 and 104 replace it, and the
     * other result codes edit it in place.
     */
    private SearchParam searchParam = null;
    /**
     * Null until the first search starts, and each start replaces it with a new dialog; every
     * result or error path dismisses it, but only if it is showing.
     */
    private ProgressDialog progressDialog = null;
    private TextView searchCountView = null;
    /**
     * Used to create a new task for every search; this field and the one below are filled by the
     * graph in injectDependencies.
     */
    @Inject
    ProductCodeSearchTaskFactory productCodeSearchTaskFactory;

    @Inject
    ProductSearchTaskFactory productSearchTaskFactory;

    /**
     * The legacy graph fills the fields that this screen injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        // Superclass injection runs first, then the graph fills this class's two factory fields.
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_list);
        ensureListView();
        listView.setOnItemClickListener(this);
        itemList = new ArrayList<>();
        /* ListViewアダプター設定 */
        setListAdapter(new ProductItemListAdapter(
                this, R.layout.product_row, itemList, getSupportFragmentManager()));
        // A fresh query is set even when restoring; onRestoreInstanceState replaces it if one was
        // saved.
        searchParam = new SearchParam();
        searchCountView = (TextView) findViewById(R.id.search_count);
        // A saved, non-empty item list skips both the intent search and the tracking call, leaving
        // onRestoreInstanceState to refill the list. An empty or absent saved list falls through
        // to a new search.
        if (savedInstanceState != null) {
            ArrayList<ProductItemInfo> retrievedProductList =
                    savedInstanceState.getParcelableArrayList("ItemList");
            if (retrievedProductList != null && !retrievedProductList.isEmpty()) {
                return;
            }
        }
        searchFromIntent(getIntent());
        // Tracked only for fresh searches, not for restores that return above.
        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.BARCODE_RESULT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A dialog that is still showing is dismissed here so it does not outlive the activity
        // window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /*
     * (非 Javadoc)
     *
     * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // State is written only when no search dialog shows, under the keys that onCreate and
        // onRestoreInstanceState read back.
        if (progressDialog == null || !progressDialog.isShowing()) {
            if (searchParam != null) {
                outState.putParcelable("searchParam", searchParam);
            }
            if (itemList != null) {
                // Copied into an ArrayList because putParcelableArrayList takes that type, while
                // itemList is declared as List.
                ArrayList<ProductItemInfo> arrayListItems = new ArrayList<>();
                for (ProductItemInfo productItemInfo : itemList) {
                    arrayListItems.add(productItemInfo);
                }
                outState.putParcelableArrayList("ItemList", arrayListItems);
            }
        }
    }

    /*
     * (非 Javadoc)
     *
     * @see android.app.Activity#onRestoreInstanceState(android.os.Bundle)
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Same guard as on save; restored items are added to the list made in onCreate rather than
        // replacing it.
        if (progressDialog == null || !progressDialog.isShowing()) {
            SearchParam sp = savedInstanceState.getParcelable("searchParam");
            if (sp != null) {
                searchParam = sp;
            }

            // 復元する場合はすべてのitemを追加する
            ArrayList<? extends Parcelable> retrievedProductList =
                    savedInstanceState.getParcelableArrayList("ItemList");
            // Items are added straight to itemList, the list the adapter was built on.
            if (retrievedProductList != null) {
                for (Parcelable product : retrievedProductList) {
                    itemList.add((ProductItemInfo) product);
                }
            }

            // 件数表示
            if (itemList != null && !itemList.isEmpty()) {
                searchCountView.setText(String.format(getResources().getString(
                        R.string.search_count_format), itemList.size(), itemList.size()));
            } else {
                searchCountView.setText(null);
            }
        }
    }

    /**
     * Intentを元に検索を行います。
     *
     * @param intent Activity.getIntent()
     */
    private void searchFromIntent(Intent intent) {
        // The intent must carry productWord, and its length picks the path: over 128 characters
        // only shows a toast, exactly 13 runs a product-code search, and any other length runs a
        // keyword search.
        String searchWord = intent.getStringExtra("productWord");
        if (searchWord.length() > 128) {
            Toast.makeText(this, getResources().getString(R.string.toast_search_long),
                    Toast.LENGTH_LONG).show();
        } else {
            // Old rows are cleared and the view is notified before the new query starts.
            ArrayAdapter<ProductItemInfo> listAdapter = (ArrayAdapter<ProductItemInfo>) this.listAdapter;
            listAdapter.clear();
            listAdapter.notifyDataSetChanged();
            // A new SearchParam drops any genre, price or shop filters from an earlier search.
            searchParam = new SearchParam();
            searchParam.setKeyword(searchWord);
            searchCountView.setText(null);
            // Length alone decides: any 13-character word, letters included, goes to the code
            // search as its single argument.
            if (searchWord.length() == 13) { // 商品コード検索の場合
                // 商品コード検索を実行
                try {
                    ProductCodeSearchTask productCodeSearchTask = productCodeSearchTaskFactory.create(this);
                    String[] strKeywords = new String[]{searchWord};
                    // Tasks that are AsyncTask instances go through the instrumentation helper's
                    // execute; other implementations are executed directly with the same
                    // arguments.
                    if (!(productCodeSearchTask instanceof AsyncTask)) {
                        productCodeSearchTask.execute(strKeywords);
                    } else {
                        AsyncTaskInstrumentation.execute((AsyncTask) productCodeSearchTask, strKeywords);
                    }
                } catch (RejectedExecutionException rejectedExecutionException) {
                    LogUtils.getInstance().logError(
                            ProductListActivity.class,
                            "RejectedExecutionException occurred on ProductSearchTask");
                } catch (Exception e) {
                    LogUtils.getInstance().logError(ProductListActivity.class,
                            "Exception occurred on ProductSearchTask");
                }
            } else { // キーワード検索
                // 商品検索を実行
                try {
                    ProductSearchTask productSearchTask = productSearchTaskFactory.create(this);
                    // The keyword path sends a one-element array holding the map built from the
                    // fresh searchParam, which has only its keyword set here.
                    Map[] productSearchParams = new Map[]{buildSearchParams()};
                    if (!(productSearchTask instanceof AsyncTask)) {
                        productSearchTask.execute(productSearchParams);
                    } else {
                        AsyncTaskInstrumentation.execute((AsyncTask) productSearchTask, productSearchParams);
                    }
                } catch (RejectedExecutionException rejectedExecutionException) {
                    LogUtils.getInstance().logError(
                            ProductListActivity.class,
                            "RejectedExecutionException occurred on ProductSearchTask");
                } catch (Exception e) {
                    LogUtils.getInstance().logError(ProductListActivity.class,
                            "Exception occurred on ProductSearchTask");
                }
            }
        }
    }

    /*
     * (非 Javadoc)
     *
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView,
     * android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ウィジェットからの検索時以外のscidパラメータの変更

        String scid;
        // appWidgetId defaults to 0, so an intent without it counts as a non-widget start and gets
        // the icon scid; any non-zero id gets the widget scid.
        if (getIntent().getIntExtra("appWidgetId", 0) == 0) {
            scid = "wi_ich_androidapp_icon_product";
        } else {
            scid = "wi_ich_androidapp_product_02";
        }

        // The position indexes itemList directly, matching the adapter rows built on it. For
        // example, a non-widget start gives the product's PC URL followed by
        // ?scid=wi_ich_androidapp_icon_product.
        String calledUrl = itemList.get(position).getProductUrlPC() + "?scid=" + scid;
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("CalledURL", calledUrl);
        startActivity(intent);
    }

    /*
     * (非 Javadoc)
     *
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies change the query; any other result code leaves the list and the
        // query untouched.
        if (resultCode == RESULT_OK) {
            ArrayAdapter<ProductItemInfo> listAdapter = (ArrayAdapter<ProductItemInfo>) this.listAdapter;
            // The list is emptied before the switch, so the results of the search below are
            // appended to no old rows.
            listAdapter.clear();
            listAdapter.notifyDataSetChanged();
            switch (requestCode) {
                case 100: // 検索条件指定
                    searchParam = (SearchParam) data.getParcelableExtra("searchParam");
                    break;
                case 101: // ジャンル指定
                    searchParam.setGenreId(data.getIntExtra("genreId", 0));
                    searchParam.setGenreName(data.getStringExtra("genreName"));
                    break;
                case 105: // ショップ指定
                    // Shop selection falls through into the sort case, so a 105 reply also has its
                    // sort extra read, and valueOf needs that extra to name a SearchSortType
                    // constant.
                    searchParam.setShopCode(data.getStringExtra("shopCode"));
                    // Do not break here!
                case 102: // ソート指定
                    searchParam.setSort(SearchSortType.valueOf(data.getStringExtra("sort")));
                    break;
                case 103: // 価格指定
                    // Missing price extras read as 0, which buildSearchParams then leaves out of
                    // the query.
                    searchParam.setMinPrice(data.getIntExtra("minPrice", 0));
                    searchParam.setMaxPrice(data.getIntExtra("maxPrice", 0));
                    break;
                case 104:
                    // Like 100, this replaces the whole query with the parcel sent back.
                    searchParam = (SearchParam) data.getParcelableExtra("searchParam");
                    break;
                default:
                    // Unknown request codes keep the query as it is but still trigger the new
                    // search below.
                    break;
            }
            // Every change restarts at page 1 because the list was just cleared.
            searchParam.setPage(1);
            try {
                ProductSearchTask productSearchTask = productSearchTaskFactory.create(this);
                Map[] productSearchParams = new Map[]{buildSearchParams()};
                if (!(productSearchTask instanceof AsyncTask)) {
                    productSearchTask.execute(productSearchParams);
                } else {
                    AsyncTaskInstrumentation.execute((AsyncTask) productSearchTask, productSearchParams);
                }
            } catch (RejectedExecutionException rejectedExecutionException) {
                LogUtils.getInstance().logError(ProductListActivity.class,
                        "RejectedExecutionException occurred on ProductSearchTask");
            } catch (Exception e) {
                LogUtils.getInstance().logError(ProductListActivity.class,
                        "Exception occurred on ProductSearchTask");
            }
        }
    }

    /**
     * 検索クエリ生成。
     *
     * @return 検索クエリ
     */
    private Map<String, String> buildSearchParams() {
        // keyword and genreId are always put; minPrice and maxPrice only when positive. For
        // example, min 0 and max 5000 give keyword, genreId and maxPrice=5000. Shop code, sort and
        // page are not put in this map.
        Map<String, String> params = new HashMap<>();
        params.put("keyword", searchParam.getKeyword());
        params.put("genreId", Integer.toString(searchParam.getGenreId()));
        if (searchParam.getMinPrice() > 0) {
            params.put("minPrice",
                    Integer.toString(searchParam.getMinPrice()));
        }
        if (searchParam.getMaxPrice() > 0) {
            params.put("maxPrice",
                    Integer.toString(searchParam.getMaxPrice()));
        }
        return params;
    }

    @Override
    public void onResult(ProductSearchResult result) {
        // Every path here dismisses the spinner first, whether or not results came back.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Resources resources = getResources();
        // A Maintenance status shows the maintenance toast and adds no items.
        if ("Maintenance".equals(result.getStatus())) {
            Toast.makeText(this, resources.getString(R.string.toast_api_maintenance),
                    Toast.LENGTH_LONG).show();
            searchCountView.setText(null);
        } else {
            if (result.getItemList() == null || result.getItemList().isEmpty()) {
                // 検索結果なし: 1文字の単語を含むキーワードかどうかで表示を切り替える
                String keyword = searchParam.getKeyword();
                // A null or empty list chooses between two toasts: a single-character word
                // anywhere in the keyword gives the too-short message. For example, "a bag" splits
                // on space characters into "a" and "bag", and "a" has length 1; "bag" alone gives
                // the no-results message. Runs of spaces yield empty pieces of length 0, which do
                // not count.
                boolean maybe1CharacterKeyword = false;
                if (EmptyUtils.isNotEmpty(keyword)) {
                    String split[] = keyword.split("\\p{javaSpaceChar}");
                    for (String str : split) {
                        if (str.length() == 1) {
                            maybe1CharacterKeyword = true;
                            break;
                        }
                    }
                }
                if (maybe1CharacterKeyword) {
                    Toast.makeText(this, resources.getString(R.string.toast_search_short),
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, resources.getString(R.string.toast_search_none),
                            Toast.LENGTH_LONG).show();
                }
                searchCountView.setText(null);
            } else {
                // 結果
                ArrayAdapter<ProductItemInfo> listAdapter = (ArrayAdapter<ProductItemInfo>) this.listAdapter;
                // Items are appended rather than replacing rows; the callers clear the adapter
                // before they start a page-1 search.
                for (Parcelable item : result.getItemList()) {
                    listAdapter.add((ProductItemInfo) item);
                }
                int hits = result.getHits();
                // The count shows itemList's current size against the total hits; for example, 30
                // rows of 120 hits format as 30 and 120. A zero hit count blanks the text.
                if (hits != 0 && !itemList.isEmpty()) {
                    // 複数ページの場合は全件中のNから現在のN件までを表示する
                    String countDisplay = String.format(
                            resources.getString(R.string.search_count_format),
                            itemList.size(), hits);
                    searchCountView.setText(countDisplay);
                } else {
                    searchCountView.setText(null);
                }

                // One notify after all the adds refreshes the rows once.
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 検索開始時にプログレスダイアログを表示する。
     */
    @Override
    public void onSearchStart() {
        // Each search gets a new dialog; touches outside it do not cancel it, so it stays until a
        // result or error callback dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getResources().getString(R.string.now_loading));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void onStart(int directionsIndex) {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError() {
        showSearchError();
    }

    @Override
    public void onMaintenance() {
        // Maintenance reported through this callback gets the same generic error toast as onError,
        // unlike the Maintenance status inside a result.
        showSearchError();
    }

    /**
     * 検索エラー処理。
     */
    private void showSearchError() {
        // The spinner is dismissed only if showing, then a toast appears and the count is blanked.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast.makeText(this, getResources().getString(R.string.toast_search_exception),
                Toast.LENGTH_LONG).show();
        searchCountView.setText(null);
    }

    @Override
    public void onSuccess(ProductSearchResult result) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Resources resources = getResources();
        // Handled the same way as onResult, except that a null result only dismisses the spinner
        // and leaves the count text unchanged.
        if (result != null) {
            if ("Maintenance".equals(result.getStatus())) {
                Toast.makeText(this, resources.getString(R.string.toast_api_maintenance),
                        Toast.LENGTH_LONG).show();
                searchCountView.setText(null);
            } else {
                if (result.getItemList() == null || result.getItemList().isEmpty()) {
                    // 検索結果なし: 1文字の単語を含むキーワードかどうかで表示を切り替える
                    String keyword = searchParam.getKeyword();
                    boolean maybe1CharacterKeyword = false;
                    if (EmptyUtils.isNotEmpty(keyword)) {
                        String split[] = keyword.split("\\p{javaSpaceChar}");
                        for (String str : split) {
                            if (str.length() == 1) {
                                maybe1CharacterKeyword = true;
                                break;
                            }
                        }
                    }
                    if (maybe1CharacterKeyword) {
                        Toast.makeText(this, resources.getString(R.string.toast_search_short),
                                Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, resources.getString(R.string.toast_search_none),
                                Toast.LENGTH_LONG).show();
                    }
                    searchCountView.setText(null);
                } else {
                    // 結果
                    ArrayAdapter<ProductItemInfo> listAdapter = (ArrayAdapter<ProductItemInfo>) this.listAdapter;
                    for (Parcelable item : result.getItemList()) {
                        listAdapter.add((ProductItemInfo) item);
                    }
                    int hits = result.getHits();
                    if (hits != 0 && !itemList.isEmpty()) {
                        // 複数ページの場合は全件中のNから現在のN件までを表示する
                        String countDisplay = String.format(
                                resources.getString(R.string.search_count_format),
                                itemList.size(), hits);
                        searchCountView.setText(countDisplay);
                    } else {
                        searchCountView.setText(null);
                    }

                    listAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
