package jp.co.valvilio.ichiba.feature.memberinformation;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import java.time.Duration;

import dagger.hilt.android.EntryPointAccessors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint;
import jp.co.valvilio.ichiba.framework.state.LoginState;

/**
 * J40, logging out: the member page's log-out button opens the component's logout dialog, whose
 * "log out" ends the session; the app's login state turns to logged out and the member page,
 * which only a member sees, closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutFromTheMemberPageEndsTheSessionAndClosesThePage() throws Exception {
        LoginState loginState = EntryPointAccessors.fromApplication(
                RuntimeEnvironment.getApplication(), AppScopeStateLazyEntryPoint.class)
                .appScopeStateProvider().get(LoginState.class);
        shadowOf(Looper.getMainLooper()).idle();
        loginState.isLogin().postValue(true);
        shadowOf(Looper.getMainLooper()).idle();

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
        for (int i = 0; i < 250 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the member page stays open after logging out", page.isFinishing());
    }
}
