package jp.co.valvilio.ichiba.feature.rproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.feature.memberinformation.MemberInformationActivity;
import jp.co.valvilio.ichiba.feature.others.OthersTabTest;

import r10.one.auth.SignInActivity;

/**
 * A screen follows the login state: the product page's point card asks a guest to log in; the
 * member who logs in from its dialog is reported to the page (the login broadcast), whose point card
 * then asks no more, and after the member logs out on the member page it asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPageLoginTest {

    private static final String ASK_TO_LOG_IN = "Login required";

    @Test
    public void thePointCardAsksToLogInUntilTheMemberLogsIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RProductActivity page = Robolectric.buildActivity(RProductActivity.class).setup().get();
        View list = page.findViewById(R.id.recycler_view);
        View card = LoginTest.await(() -> LoginTest.visibleText(list, "Point card"));
        assertNotNull("the product page lists no point card", card);
        // The row ignores taps within its double-tap interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(card);
        assertEquals("a guest's point card asks for no login", 1, loginRequests());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent started = LoginTest.await(() -> shadowOf(page).getNextStartedActivity());
        assertNotNull("the dialog's login opens no sign-in page", started);
        LoginTest.signIn(Robolectric.buildActivity(SignInActivity.class, started).setup().get(), "hanako", "tea-time-42");
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_others);
        assertNotNull("the login ended with no session",
                LoginTest.await(() -> OthersTabTest.findRow(main.getWindow().getDecorView(), "Log out")));
        tap(card);
        assertEquals("the member's point card still asks to log in", 1, loginRequests());

        MemberInformationActivity member = Robolectric.buildActivity(MemberInformationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        member.findViewById(R.id.logout_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ichiba_logout).performClick();
        assertNotNull("the member page stays open after logging out",
                LoginTest.await(() -> member.isFinishing() ? member : null));
        tap(card);
        assertEquals("the point card asks no login after logging out", 2, loginRequests());
    }

    /** Taps the product's row (the list's item that holds the view). */
    public static void tap(View view) {
        View row = rowOf(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's item that holds the view. */
    public static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** How many times the page asked to log in. */
    private static long loginRequests() {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> {
            View title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            return title instanceof TextView && ((TextView) title).getText().toString().equals(ASK_TO_LOG_IN);
        }).count();
    }
}
