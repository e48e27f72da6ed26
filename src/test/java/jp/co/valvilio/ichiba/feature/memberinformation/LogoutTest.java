package jp.co.valvilio.ichiba.feature.memberinformation;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.feature.others.OthersTabTest;

/**
 * Logging out: for a member logged in from the Others tab, the member page's log-out button
 * opens the component's logout dialog, whose "log out" ends the session; the member page, which
 * only a member sees, closes, the Others tab offers the login again and the Bookmark tab shows its
 * login prompt in place of the member's bookmarks.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutFromTheMemberPageEndsTheSessionAndShowsTheLoginPrompts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(main);

        MemberInformationActivity page = Robolectric.buildActivity(MemberInformationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the member page closed while logged in", !page.isFinishing());

        // The buttons ignore taps within their double-tap interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.logout_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the log-out button opens no dialog", dialog);

        dialog.findViewById(R.id.ichiba_logout).performClick();
        assertNotNull("the member page stays open after logging out",
                LoginTest.await(() -> page.isFinishing() ? page : null));
        assertNotNull("the Others tab offers no login after logging out",
                LoginTest.await(() -> OthersTabTest.findRow(main.getWindow().getDecorView(), "Log in")));

        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_bookmark);
        assertNotNull("the Bookmark tab shows no login prompt after logging out", LoginTest.await(() -> {
            View prompt = main.findViewById(R.id.login_panel);
            return prompt != null && prompt.isShown() ? prompt : null;
        }));
    }
}
