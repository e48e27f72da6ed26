package jp.co.valvilio.android.prefecture;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older generations in the build: the legacy prefecture picker starts from its
 * declared activity, its fragment is injected through the legacy AppComponent (built on first use
 * on the legacy App that the newer app attaches) and lists the prefectures.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyPrefectureSelectTest {

    @Test
    public void legacyPickerListsThePrefecturesThroughTheLegacyComponent() {
        PrefectureSelectActivity activity = Robolectric.buildActivity(PrefectureSelectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        PrefectureSelectFragment fragment = (PrefectureSelectFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PrefectureSelectActivity.KEY_FRAGMENT);
        assertNotNull("the picker shows no list", fragment);
        assertNotNull("the legacy component injected no prefecture provider", fragment.prefectureProvider);
        assertTrue("the list shows no prefectures", fragment.adapter.getItemCount() > 0);
    }
}
