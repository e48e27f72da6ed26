package jp.co.valvilio.ichiba.feature.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.search.result.SearchResultActivity;
import jp.co.valvilio.ichiba.feature.search.result.sub.SearchResultFragment;
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator;
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam;
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory;
import unnamed.SearchResultAdapter;
import unnamed.SearchResultItem;
import unnamed.StringResourceIds17;

/**
 * Search results: the search navigator's result intent opens the result page, which lists
 * the items of the shop server's catalogue that match the keyword, in the order that the search
 * asks for (here a past search's record, as the search history reopens it); a keyword that
 * matches nothing shows the no-result view.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    @Test
    public void aKeywordListsItsItemsInTheOrderAsked() throws Exception {
        List<SearchResultItem> rows = rows(resultIntent(record("mug", "ItemPriceAscending")));

        assertEquals(Arrays.asList("White porcelain tea mug 250ml", "Black stoneware coffee mug 350ml",
                "Insulated travel mug 450ml", "Tokoname kyusu teapot 300ml"), names(rows));
    }

    @Test
    public void aKeywordThatMatchesNothingShowsTheNoResultView() throws Exception {
        List<SearchResultItem> rows = rows(resultIntent(record("umbrella", "Standard")));

        assertEquals(Collections.emptyList(), names(rows));
        SearchResultItem.SearchError error = (SearchResultItem.SearchError) rows.stream()
                .filter(row -> row instanceof SearchResultItem.SearchError).findFirst().get();
        assertEquals(StringResourceIds17.empty_state_search_result_title, error.getTitle());
    }

    /** A past search's record of a keyword and a sort. */
    static SearchHistory record(String keyword, String sortType) {
        SearchHistory none = new SearchHistory();
        return new SearchHistory(none.getId(), none.getTimestamp(), keyword, none.getGenre(), none.getPrice(),
                none.getPrefecture(), none.getDeliveryDate(), none.getDcpLabel(), none.getShop(), none.getTag(),
                none.getAvailability(), none.getFreeShipping(), sortType, none.getExcludeKeyword(),
                none.getRelevance(), none.getSuperDeal(), none.getReviewScore(), none.getItemCondition(),
                none.getSellType(), none.getSearchType(), none.getHometownTax());
    }

    static Intent resultIntent(SearchHistory record) {
        return new SearchNavigatorImpl().createResultIntent(RuntimeEnvironment.getApplication(),
                new SearchNavigatorParam.HistoryParam(record, SearchNavigator.EntryPoint.Keyboard.INSTANCE, false, null));
    }

    /** The rows that the result page of a result intent shows, once its first page is in. */
    public static List<SearchResultItem> rows(Intent intent) throws InterruptedException {
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        List<SearchResultItem> rows = Collections.emptyList();
        // The page's tabs are set up once its store is ready, then the search runs off the main
        // thread; the main looper runs until the list shows items or an error.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment tab = find(activity.getSupportFragmentManager(), SearchResultFragment.class);
            RecyclerView list = tab == null ? null : tab.getView().findViewById(R.id.recycler_view);
            if (list != null && list.getAdapter() instanceof SearchResultAdapter) {
                rows = ((SearchResultAdapter) list.getAdapter()).getItems();
            }
            if (rows.stream().anyMatch(row -> row instanceof SearchResultItem.SearchItem
                    || row instanceof SearchResultItem.SearchError)) {
                break;
            }
            Thread.sleep(20);
        }
        assertFalse("the result page shows no result list", rows.isEmpty());
        return rows;
    }

    /** The names of the items that the rows list. */
    public static List<String> names(List<SearchResultItem> rows) {
        List<String> names = new ArrayList<>();
        for (SearchResultItem row : rows) {
            if (row instanceof SearchResultItem.SearchItem) {
                names.add(((SearchResultItem.SearchItem) row).getItem().getName());
            }
        }
        return names;
    }

    /** The first fragment of the type with a view, searched through the child managers. */
    public static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
