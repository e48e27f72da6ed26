/*
 * Shows a list of genre names read from a string-array resource whose id comes from the launching
 * intent's "genreName" extra, falling back to R.array.defaultGenreName. On creation it also
 * records an analytics page event chosen from the home-screen click point that led here. A row tap
 * reads the matching ID array (from the "genreId" extra, or R.array.defaultGenreId) and the name
 * array again. It then puts the ID and name at the tapped position into a SearchParam and starts
 * SearchResultActivity. The ID and name arrays must line up index by index.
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
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.search.SearchResultActivity;

@Deprecated
public class CategoryGenreSelectActivity extends BaseListActivityWithCartBadge implements
        AdapterView.OnItemClickListener {

    private static final Class activityClass = CategoryGenreSelectActivity.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic_list);

        Resources resources = getResources();
        ListView listView = getListView();

        // idがgenreTitleIdで指定した名前のリソースを取得
        String[] genreTitle = resources.getStringArray(
                getIntent().getIntExtra("genreName", R.array.defaultGenreName));
        // simple_list_item_1 shows one row per array entry in order, so the list position given to
        // onItemClick is also the index into the name array.
        listView.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, genreTitle));

        listView.setOnItemClickListener(this);
        setTitle(resources.getString(R.string.genre_select));

        // Runs on every onCreate, so an activity recreated by the system records the page event
        // again.
        trackGenreListClick();
    }

    /**
     * Maps each of the ten HOME_GENRELIST click points to its matching GENRELIST page event; any
     * other click point records nothing.
     */
    private static void trackGenreListClick() {
        AppEffectClickPointEnum mClickPoint = AppMeasurementWrapper.getClickPoint();
        // A switch on a null enum throws NullPointerException, so a missing click point must be
        // filtered out here.
        if (mClickPoint != null) {
            switch (mClickPoint) {
                case HOME_GENRELIST_FASHON:
                    AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.GENRELIST_FASHION);
                    break;
                case HOME_GENRELIST_ELECTRIC:
                    AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.GENRELIST_ELECTRIC);
                    break;
                case HOME_GENRELIST_FOOD:
                    AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.GENRELIST_FOOD);
                    break;
                case HOME_GENRELIST_INTERIA:
                    AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.GENRELIST_INTERIA);
                    break;
                case HOME_GENRELIST_SPORTS:
                    AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.GENRELIST_SPORTS);
                    break;
                case HOME_GENRELIST_BEAUTY:
                    AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.GENRELIST_BEAUTY);
                    break;
                case HOME_GENRELIST_KIDS:
                    AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.GENRELIST_KIDS);
                    break;
                case HOME_GENRELIST_PET:
                    AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.GENRELIST_PET);
                    break;
                case HOME_GENRELIST_BOOK:
                    AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.GENRELIST_BOOK);
                    break;
                case HOME_GENRELIST_AUTO:
                    AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.GENRELIST_AUTO);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Resources resources = getResources();
        Intent intent = getIntent();

        // The array ids are read from the intent again rather than kept from onCreate, so they
        // resolve the same way as when the list was built.
        int genreIdId = intent.getIntExtra("genreId", R.array.defaultGenreId);
        int genreTitleId = intent.getIntExtra("genreName", R.array.defaultGenreName);

        String[] genreIds = resources.getStringArray(genreIdId);
        String[] genreTitles = resources.getStringArray(genreTitleId);

        Intent nextIntent = new Intent(this, SearchResultActivity.class);
        // The ID entry is parsed with Integer.parseInt, so every entry must be a decimal integer
        // string; for example, ids {"10","20","30"} and a tap on position 2 give genre ID 30, and
        // a non-numeric entry throws NumberFormatException.
        SearchParam eBayParam = new SearchParam();
        String action = "co.jp.rakuten.search.GenreSearch"; // タイトルのジャンル選択から来たことを伝える
        nextIntent.setAction(action);
        // ジャンルIDとタイトルをSearchParamのPBへセット
        eBayParam.setGenreId(Integer.parseInt(genreIds[position]));
        eBayParam.setGenreName(genreTitles[position]);
        // SearchResultActivity gets both the genre and this action through the same intent.
        nextIntent.putExtra("searchParam", eBayParam);

        startActivity(nextIntent);

    }

    /**
     * Opens the platform search UI with no initial query, nothing preselected, an empty app-data
     * bundle and globalSearch false.
     */
    public void onSearchClick(View v) {
        startSearch(null, false, Bundle.EMPTY, false);
    }
}
