package jp.co.valvilio.ichiba.feature.search;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.valvilio.ichiba.feature.search.result.SearchResultActivity;
import jp.co.valvilio.ichiba.feature.search.result.main.SearchResultMainFragment;
import jp.co.valvilio.ichiba.feature.search.result.sub.SearchResultFragment;
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator;
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam;

/**
 * J07, search results: the search navigator's result intent for a keyword opens the result
 * activity, whose page (the component's SearchResultMainFragment) shows a result tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    @Test
    public void keywordSearchOpensTheResultPageWithItsResultTab() throws Exception {
        Intent intent = new SearchNavigatorImpl().createResultIntent(RuntimeEnvironment.getApplication(),
                new SearchNavigatorParam.DataParam("shoes", null, null, null, null, null, null, null, null,
                        SearchNavigator.EntryPoint.Keyboard.INSTANCE, false, null));
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();

        Fragment tab = null;
        // The page's tabs are set up once its store is ready; the main looper runs until one shows.
        for (int i = 0; i < 250 && tab == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            tab = find(activity.getSupportFragmentManager(), SearchResultFragment.class);
        }
        assertNotNull("the result activity shows no result page",
                find(activity.getSupportFragmentManager(), SearchResultMainFragment.class));
        assertNotNull("the result page shows no result tab", tab);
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
