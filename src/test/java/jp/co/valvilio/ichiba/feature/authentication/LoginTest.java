package jp.co.valvilio.ichiba.feature.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.Supplier;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.feature.others.OthersTabTest;

import r10.one.auth.SignInActivity;

/**
 * Logging in: the Others tab's "Log in" row starts the login, whose sign-in page (the sign-in
 * stand-in's) takes a member's user name and password of the shop server's data; a refused password
 * keeps the page open with its reason; the session that ends the login is that member's: the Others
 * tab turns to the member's menu, and the top feed's member area shows the member's name and points
 * from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logInFromTheOthersTabShowsTheMembersNameAndPoints() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignInActivity page = openSignIn(main);
        fill(page, "hanako", "wrong-password");
        click(page.getWindow().getDecorView(), "Sign in");
        TextView refusal = await(() -> visibleText(page.getWindow().getDecorView(), "wrong password"));
        assertNotNull("a refused password shows no reason", refusal);
        assertTrue("the sign-in page closed on a refused password", !page.isFinishing());
        signIn(page, "hanako", "tea-time-42");
        assertNotNull("the Others tab shows no member menu after the login",
                await(() -> OthersTabTest.findRow(main.getWindow().getDecorView(), "Log out")));

        // The top feed's member area: the member's name and usable points (fixed and time-limited).
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_home);
        TextView name = await(() -> visibleText(main.getWindow().getDecorView(), "Hanako Sato"));
        assertNotNull("the top feed shows no member's name", name);
        assertNotNull("the top feed shows no member's points", visibleText(main.getWindow().getDecorView(), "1,820"));
    }

    /**
     * Logs a member in from the Others tab of the main screen and waits until the member's menu shows;
     * the test then runs as that member.
     */
    public static void logIn(MainActivity main) {
        signIn(openSignIn(main), "hanako", "tea-time-42");
        assertNotNull("the login ended with no session",
                await(() -> OthersTabTest.findRow(main.getWindow().getDecorView(), "Log out")));
    }

    /** Taps the Others tab's "Log in" row: the sign-in page opens. */
    private static SignInActivity openSignIn(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_others);
        View login = await(() -> OthersTabTest.findRow(main.getWindow().getDecorView(), "Log in"));
        assertNotNull("the Others tab lists no login entry", login);
        // The row ignores taps within its double-tap interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.performClick();
        Intent started = await(() -> shadowOf(main).getNextStartedActivity());
        assertNotNull("the login opens no sign-in page", started);
        assertEquals(SignInActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SignInActivity.class, started).setup().get();
    }

    /** Signs the member in on the sign-in page and waits until the page closes. */
    public static void signIn(SignInActivity page, String user, String password) {
        fill(page, user, password);
        click(page.getWindow().getDecorView(), "Sign in");
        assertNotNull("the sign-in page stays open", await(() -> page.isFinishing() ? page : null));
    }

    private static void fill(Activity page, String user, String password) {
        ViewGroup form = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(user);
        ((EditText) form.getChildAt(1)).setText(password);
    }

    private static void click(View view, String text) {
        View button = visibleText(view, text);
        assertNotNull("no " + text + " button", button);
        button.performClick();
    }

    /** The shown text view whose text holds the text, or null. */
    public static TextView visibleText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = visibleText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the supplier gives a value (at most ten seconds), scrolling the
     * screen's lists down meanwhile: a list lays out only the rows that it shows.
     */
    public static <T> T awaitScrolling(Activity activity, Supplier<T> value) {
        return await(() -> {
            T found = value.get();
            if (found == null) {
                scroll(activity.getWindow().getDecorView());
            }
            return found;
        });
    }

    private static void scroll(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown() && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Runs the main looper until the supplier gives a value (at most ten seconds). */
    public static <T> T await(Supplier<T> value) {
        T found = null;
        for (int i = 0; i < 500 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            found = value.get();
            if (found == null) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return found;
    }
}
