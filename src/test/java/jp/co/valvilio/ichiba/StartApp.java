package jp.co.valvilio.ichiba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationBarView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test: run it by name). It starts the app under Robolectric as
 * Android would: the manifest's providers (HostShadowApplication) and the Application, then the
 * activity that the launcher intent resolves to, following each activity that one starts. It prints what the last activity
 * shows: its tabs and the views of the selected tab, and saves the screen as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest declares no MAIN/LAUNCHER activity");
        }
        Activity activity = null;
        // Each activity that the current one starts is started in turn, as the system would.
        while (intent != null) {
            System.out.println("Starting " + intent.getComponent().getClassName() + " from " + intent);
            Class<? extends Activity> type;
            try {
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("not in the build yet: " + intent.getComponent().getClassName());
            }
            activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        settle(activity);

        System.out.println();
        System.out.println(activity.getClass().getName() + " shows" + (activity.isFinishing() ? " (finishing)" : "") + ":");
        View content = activity.findViewById(android.R.id.content);
        NavigationBarView tabs = find(content, NavigationBarView.class);
        if (tabs != null) {
            Menu menu = tabs.getMenu();
            StringBuilder line = new StringBuilder("Tabs:");
            for (int i = 0; i < menu.size(); i++) {
                boolean selected = menu.getItem(i).getItemId() == tabs.getSelectedItemId();
                line.append(selected ? "  [" : "  ").append(menu.getItem(i).getTitle()).append(selected ? "]" : "");
            }
            System.out.println(line);
        }
        ViewPager pager = find(content, ViewPager.class);
        View shown = pager == null ? content : currentPage(pager);
        System.out.println(pager == null ? "Views:" : "Views of the selected tab:");
        print(shown, "  ");

        savePng(activity.getWindow().getDecorView());
    }

    /**
     * The app runs on, as on a device, until what it shows has stayed the same for two seconds (at most thirty): its
     * screens load their data from the shop server on background threads after they start. The main looper's clock
     * moves with the time that passes.
     */
    private static void settle(Activity activity) throws InterruptedException {
        String shown = "";
        long still = System.currentTimeMillis();
        long end = still + 30_000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - still < 2_000) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            String now = layout(activity.getWindow().getDecorView());
            if (!now.equals(shown)) {
                shown = now;
                still = System.currentTimeMillis();
            }
        }
    }

    /** The views that are visible, by class and id (not their texts, which a clock may change every second). */
    private static String layout(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder line = new StringBuilder(view.getClass().getSimpleName()).append('#').append(view.getId());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            line.append('(');
            for (int i = 0; i < group.getChildCount(); i++) {
                line.append(layout(group.getChildAt(i))).append(',');
            }
            line.append(')');
        }
        return line.toString();
    }

    /** The page of the pager on screen: the child at the pager's scroll position. */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) {
                return child;
            }
        }
        return pager;
    }

    /** The first view under {@code view} (itself included) of {@code type}, or null. */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** The screen as a PNG beside the build's classes, where Robolectric's graphics can draw it. */
    private static void savePng(View screen) {
        File file = new File(System.getProperty("java.io.tmpdir"), "start-screen.png");
        try {
            java.net.URL classFile = StartApp.class.getResource("StartApp.class");
            if (classFile != null && "file".equals(classFile.getProtocol())) {
                // test-classes/jp/co/valvilio/ichiba/StartApp.class: the build's output folder is
                // the parent of test-classes.
                File testClasses = new File(classFile.toURI()).getParentFile().getParentFile()
                    .getParentFile().getParentFile().getParentFile();
                file = new File(testClasses.getParentFile(), "start-screen.png");
            }
            int width = screen.getWidth() > 0 ? screen.getWidth() : 1080;
            int height = screen.getHeight() > 0 ? screen.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // A loaded image fades in from its first drawing: the screen is drawn again once the fade is over.
            screen.draw(new Canvas(bitmap));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            screen.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved to " + file.getAbsolutePath());
        } catch (Exception | LinkageError e) {
            System.out.println("No PNG: Robolectric's graphics could not draw the screen here (" + e + ")");
        }
    }
}
