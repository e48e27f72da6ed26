/*
 * Debug screen that shows each Action as a list row. Tapping a row launches the matching activity,
 * opens the SSO screen depending on login state, or enqueues a test push notification. The action
 * bar subtitle shows the environment, version name and version code. While the screen is visible,
 * it requests a token in onStart and cancels that task in onStop. IchibaPushBuilder produces a
 * PushNotification from fixed sample values, with the times, type and ids open to change.
 */
package jp.co.valvilio.android.debug;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import javax.inject.Inject;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.barcode.BarcodeScanActivity;
import jp.co.valvilio.android.bookmark.BookmarkListActivity;
import jp.co.valvilio.android.common.AndroidUtils;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.home.RakutenHome;
import jp.co.valvilio.android.imagerecognition.ImagePickerActivity;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.notification.NotificationPostService;
import jp.co.valvilio.android.notification.push.PushNotification;
import jp.co.valvilio.android.notification.push.PushNotificationType;
import jp.co.valvilio.android.purchasehistory.PurchaseHistoryListActivity;
import jp.co.valvilio.android.ranking.RankingActivity;
import jp.co.valvilio.android.search.SearchRefineActivity;
import jp.co.valvilio.android.search.SearchResultActivity;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.auth.AuthResponse;
import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity;
import jp.co.valvilio.sdtd.user.util.LoginHelper;

/**
 * A simple {@link BaseActivity} subclass
 * that lists screens and test actions which can be launched directly.
 */
public class DebugActivity extends BaseActivity
{
    private static final String TAG = DebugActivity.class.getSimpleName();

    @Inject
    LoginService loginService;

    /**
     * Holds the token request started in onStart so that onStop can cancel it; each start replaces
     * it.
     */
    AsyncTask<?, ?, ?> loginTask;

    /**
     * Each constant is one list row in declaration order; a new constant also needs a case in the
     * click switch, which has no default, or tapping its row does nothing.
     */
    public enum Action
    {
        HOME,
        RANKING,
        BOOKMARK,
        SEARCH,
        REFINE,
        BARCODE,
        LOGIN,
        LOGOUT,
        PICTURE,
        PURCHASEHISTORY,
        MOCK,
        ICHIBA_NOTIF,
        PUSH_NOTIF
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before the list is built, so loginService is set
        // before any click handler can use it.
        Services.getGraph().inject(this);

        ListView listView = new ListView(this);
        // ArrayAdapter renders each row through toString, so rows show the constant names.
        listView.setAdapter(new ArrayAdapter<Enum<?>>(this,
            android.R.layout.simple_list_item_1, Action.values()));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The position indexes Action.values() directly; this works because the adapter
                // was given the same array in the same order.
                switch (Action.values()[position])
                {
                    case HOME:
                        startActivity(new Intent(DebugActivity.this, RakutenHome.class));
                        break;
                    case RANKING:
                        startActivity(new Intent(DebugActivity.this, RankingActivity.class));
                        break;
                    case BOOKMARK:
                        startActivity(new Intent(DebugActivity.this, BookmarkListActivity.class));
                        break;
                    case REFINE:
                        startActivity(new Intent(DebugActivity.this, SearchRefineActivity.class));
                        break;
                    case SEARCH:
                        startActivity(new Intent(DebugActivity.this, SearchResultActivity.class));
                        break;
                    case BARCODE:
                        startActivity(new Intent(DebugActivity.this, BarcodeScanActivity.class));
                        break;
                    case LOGIN:
                        // Opens SSO login only when logged out; otherwise a toast reports the
                        // state and nothing is launched.
                        if (!loginService.isLoggedIn()) {
                            Intent intent = new SsoLoginActivity.Builder(DebugActivity.this).build();
                            startActivity(intent);
                        } else {
                            showToast("Already logged in");
                        }
                        break;
                    case LOGOUT:
                        if (loginService.isLoggedIn()) {
                            Intent intent = new SsoLoginActivity.Builder(DebugActivity.this).build();
                            startActivity(intent);
                        } else {
                            showToast("Not logged in");
                        }
                        break;
                    case PICTURE:
                        startActivity(new Intent(DebugActivity.this, ImagePickerActivity.class));
                        break;
                    case PURCHASEHISTORY:
                        startActivity(
                            new Intent(DebugActivity.this, PurchaseHistoryListActivity.class));
                        break;
                    case MOCK:
                        startActivity(new Intent(DebugActivity.this, MockActivity.class));
                        break;

                    case ICHIBA_NOTIF:
                        // false gives sub id 100 and a time-based notification id, while true
                        // gives sub id 0 and notification id 0.
                        startTestPush(false);
                        break;
                    case PUSH_NOTIF:
                        startTestPush(true);
                        break;
                }
            }
        });

        setContentView(listView);

        String title =
                (Config.isProduction() ? "PROD" : "STG") + " v" + AndroidUtils.getVersionName(this) + " [" + AndroidUtils
                        .getVersionCode(this) + "]";
        getSupportActionBar().setSubtitle(title);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The callback only logs the outcome; the returned token is not used on this screen.
        loginTask = LoginHelper.requestToken("jid", new LoginHelper.AuthCallback<AuthResponse>()
        {
            @Override
            public void onAuthSuccess(AuthResponse response)
            {
                Log.d(TAG, "onAuthSuccess: Got token");
            }

            @Override
            public void onAuthError(Exception e)
            {
                Log.d(TAG, "onAuthError: " + e.getMessage());
            }
        });
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Cancels the token request from onStart, interrupting it if it is running, so it does not
        // outlive the visible screen.
        loginTask.cancel(true);
    }

    private void showToast(String msg)
    {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a WEB_VIEW notification valid over a ten-hour window centred on now and hands it to
     * NotificationPostService for posting.
     */
    private void startTestPush(boolean isAppPush)
    {
        IchibaPushBuilder builder = new IchibaPushBuilder();
        builder.setStartTime(System.currentTimeMillis() - 5 * DateUtils.HOUR_IN_MILLIS)
                .setEndTime(System.currentTimeMillis() + 5 * DateUtils.HOUR_IN_MILLIS)
                .setSubId(isAppPush ? 0 : 100)
                .setType(PushNotificationType.WEB_VIEW)
                .setNotificationId(
                        (int) (System.currentTimeMillis() % 100 + 100));
        if (isAppPush)
        {
            // When isAppPush is true the time-based id is replaced by 0, so repeated app test
            // pushes share one id.
            builder.setNotificationId(0);
        }
        NotificationPostService.enqueuePushNotification(this, builder.build());
    }

    /**
     * Fluent builder with sample defaults; only the start and end times, type, notification id and
     * sub id can be changed, while title, caption and URLs stay fixed.
     */
    public static class IchibaPushBuilder
    {
        private String title = "push_title";

        private String caption = "push_caption";

        /**
         * -1 marks the time as unset, both here and for endTime.
         */
        private long startTime = -1;

        private long endTime = -1;

        private long feedId = 654321;

        private long messageId = 123456;

        /**
         * Stays UNKNOWN until setType is called; startTestPush always sets WEB_VIEW.
         */
        private PushNotificationType type = PushNotificationType.UNKNOWN;

        private String msgUrl = "push_msg_url";

        private String imgUrl = "push_img_url";

        private int notificationId = 12345;

        private int subId = 67890;

        public IchibaPushBuilder setStartTime(long startTime)
        {
            this.startTime = startTime;
            return this;
        }

        public IchibaPushBuilder setEndTime(long endTime)
        {
            this.endTime = endTime;
            return this;
        }

        public IchibaPushBuilder setType(PushNotificationType type)
        {
            this.type = type;
            return this;
        }

        public IchibaPushBuilder setNotificationId(int notificationId)
        {
            this.notificationId = notificationId;
            return this;
        }

        public IchibaPushBuilder setSubId(int subId)
        {
            this.subId = subId;
            return this;
        }

        public PushNotification build()
        {
            PushNotification.Builder pushBuilder = PushNotification.builder();
            pushBuilder
                    .imageUrl(imgUrl)
                    .messageUrl(msgUrl)
                    .orgDate(startTime != -1 ? startTime : 0)
                    .endTime(endTime != -1 ? endTime : 0)
                    .action(type)
                    .title(title)
                    .caption(caption)
                    .notificationId(notificationId)
                    .sid(subId);

            return pushBuilder.build();
        }
    }
}
