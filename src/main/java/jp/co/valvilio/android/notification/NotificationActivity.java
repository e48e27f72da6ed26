/*
 * Hosts the notification screen. onCreate sets the fragment holder layout and the title, hides the
 * cart and close icons, and adds a NotificationFragment under the tag "notification" only when the
 * fragment manager does not already hold one. The notification id from the launching intent goes
 * to that fragment so it can scroll to the item. The activity acts as the fragment's click
 * listener but does nothing with clicks, and newIntent builds the intent that carries the id.
 */
package jp.co.valvilio.android.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.InjectView;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

/**
 * Activity that holds the Notification screen.
 */
public class NotificationActivity extends BaseActivity
        implements NotificationFragment.NotificationFragmentListener {

    /**
     * Intent extra key written by newIntent and read in onCreate, where -1 is the default.
     */
    protected static final String NOTIFICATION_ID = "NOTIFICATION_ID";

    @Inject public EncryptedEasyIdManager mEasyIdManager;

    @Inject public RatTracker mRatTracker;

    @InjectView(R.id.home_menu_close) public ImageView mCloseIconView;

    public NotificationFragment mFragment;

    @Override
    public void injectDependencies() {
        super.injectDependencies();
        // Fills the @Inject fields mEasyIdManager and mRatTracker from the app component.
        SingletonComponentFactory.getAppComponent().injectNotificationActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmentholder);
        TextView header = (TextView) findViewById(R.id.center_title);
        header.setText(R.string.notification_title);
        // Hide the shopping cart icon in Notification screen
        View cartView = findViewById(R.id.cart_button);
        cartView.setVisibility(View.GONE);
        // Hide the close icon
        mCloseIconView.setVisibility(View.GONE);

        // Looking the fragment up by tag first means a recreated activity reuses the restored
        // fragment instead of stacking a second one in the container.
        mFragment = (NotificationFragment) getSupportFragmentManager().findFragmentByTag("notification");
        if (mFragment == null) {
            // Gets -1 when the extra is absent, and the fragment treats -1 as no scroll target.
            mFragment = NotificationFragment.newInstance(getIntent().getLongExtra(NOTIFICATION_ID, -1));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, mFragment, "notification");
            transaction.commit();
        }
        setTitle(getString(R.string.notification_title));

    }

    @Override
    public void onNotificationClicked(NotificationManager.NotificationWrapper<?> notification,
                                      int position) {
        // No extra handling is needed here
    }

    /**
     * Pass -1 as notificationId to open the list without scrolling to a specific notification.
     */
    public static Intent newIntent(Context context, @Nullable long notificationId) {
        Intent i = new Intent(context, NotificationActivity.class);
        i.putExtra(NOTIFICATION_ID, notificationId);
        return i;
    }

}
