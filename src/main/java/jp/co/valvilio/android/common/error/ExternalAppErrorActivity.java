/*
 * Shows an error page that offers to open another app's Google Play listing. createIntent puts the
 * package name in the "package_name" extra, onCreate reads it back and wires the open button, and
 * a click passes it to openExternalApp. The close icon gets its click listener only in
 * onCreateOptionsMenu, so mCloseIconView must already be injected by then. A tap on the icon
 * finishes this activity through the shared CloseMenuIcon.
 */
package jp.co.valvilio.android.common.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.CallExternalAppUtil;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.menu.CloseMenuIcon;
import jp.co.valvilio.android.common.menu.MenuIcon;
import jp.co.valvilio.ichiba.api.common.kotlin.StringKt;

public class ExternalAppErrorActivity extends BaseActivity {

    @InjectView(R.id.home_menu_close)
    public ImageView mCloseIconView;

    public CloseMenuIcon closeMenuIcon;

    public String packageName;

    @Override
    public void setupToolbar() {
        super.setupToolbar();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    private void onGooglePlayClick(View view) {
        openExternalApp(packageName);
    }

    private void onCloseClick(View view) {
        closeMenuIcon.close(this, this);
    }

    public void openExternalApp(String packageName) {
        // A null or empty package name is ignored, so a missing extra makes the button do nothing.
        if (!StringKt.isNullOrEmpty(packageName)) {
            CallExternalAppUtil.openGooglePlay(this, packageName);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_page);

        closeMenuIcon = CloseMenuIcon.getInstance();

        // This is null when the activity was started without the extra, for example not through
        // createIntent.
        packageName = getIntent().getStringExtra("package_name");

        findViewById(R.id.open_google_play).setOnClickListener(view -> onGooglePlayClick(view));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        setMenuIconsVisible(MenuIcon.MenuIconType.MENU_ICON_CLOSE);

        // The listener is attached here rather than in onCreate because the close view belongs to
        // the menu icons made visible just above.
        mCloseIconView.setOnClickListener(view -> onCloseClick(view));

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The extra key must match the one read in onCreate.
     */
    public static Intent createIntent(Context context, String packageName) {
        return new Intent(context, ExternalAppErrorActivity.class)
                .putExtra("package_name", packageName);
    }
}
