package jp.co.valvilio.android.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.ichiba.feature.main.MainActivity;

/**
 * The Home tab's logo opens the debug panel (DebugPanelNavigator), the legacy DebugActivity
 * under the legacy toolbar, which lists its screens and opens the API mock toggles.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugPanelTest {

    @Test
    public void homeLogoOpensTheDebugPanel() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View logo = null;
        for (int i = 0; i < 250 && logo == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            logo = main.findViewById(R.id.rakuten_icon);
        }
        assertNotNull("the Home tab shows no logo", logo);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        logo.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), opened.getComponent().getClassName());

        DebugActivity panel = Robolectric.buildActivity(DebugActivity.class, opened).setup().get();
        ListView list = (ListView) ((ViewGroup) panel.findViewById(R.id.content_container)).getChildAt(0);
        assertEquals(DebugActivity.Action.values().length, list.getAdapter().getCount());
        int mock = DebugActivity.Action.MOCK.ordinal();
        list.performItemClick(list.getAdapter().getView(mock, null, list), mock, mock);
        assertEquals(MockActivity.class.getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());
    }
}
