/*
 * Lists the names in R.array.defaultGenreName and records the GENRE page event on creation. A tap
 * builds a SearchParam from the entries at that position in the default ID and name arrays, then
 * starts SearchResultActivity with it under the same action string and extra key as the category
 * screen.
 */
package jp.co.valvilio.android.genre;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseListActivityWithCartBadge;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.search.SearchResultActivity;

/**
 * デフォルトのジャンル選択画面です.
 */
@Deprecated
public class DefaultGenreSelectActivity extends BaseListActivityWithCartBadge implements
        AdapterView.OnItemClickListener {

    // Called when the activity is first created.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic_list);

        Resources resources = getResources();

        ListView listView = getListView();

        // デフォルトのジャンル名のリソースを取得
        @SuppressWarnings("deprecation")
        String[] genreTitle = resources.getStringArray(R.array.defaultGenreName);
        // One row per name in array order, so the tapped position indexes both resource arrays
        // directly.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, genreTitle));

        listView.setOnItemClickListener(this);
        setTitle(resources.getString(R.string.genre_select));


        // リスト表示をトラッキング
        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.GENRE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Resources resources = getResources();

        // デフォルトのジャンルIDとジャンル名のリソースを取得
        String[] genreIds = resources.getStringArray(R.array.defaultGenreId);
        // Both arrays are read again on each tap; they must hold the same number of entries in the
        // same order, or the ID and name sent will not match, or indexing will throw.
        String[] genreTitles = resources.getStringArray(R.array.defaultGenreName);

        Intent intent = new Intent(this, SearchResultActivity.class);
        SearchParam eBayParam = new SearchParam();
        String action = "co.jp.rakuten.search.GenreSearch"; // タイトルのジャンル選択から来たことを伝える
        intent.setAction(action);
        // ジャンルIDとタイトルをSearchParamのPBへセット
        eBayParam.setGenreId(Integer.parseInt(genreIds[position]));
        eBayParam.setGenreName(genreTitles[position]);
        intent.putExtra("searchParam", eBayParam);

        // The ID entry must parse as an int, or parseInt throws before this activity is started.
        startActivity(intent);

    }

    /**
     * Starts a local, not global, search with no initial query and an empty app-data bundle.
     */
    public void onSearchClick(View v) {
        startSearch(null, false, Bundle.EMPTY, false);
    }

}
