/*
 * Describes the app-information rows of the help screen as enum constants. Each constant gives a
 * row kind, a title string and an icon, and builds its own intent in createIntent. A tap goes
 * through performClickAction, which passes that intent to triggerStartActivity. APP_VERSION builds
 * no intent, so tapping it does nothing, while APP_INFO opens RakutenCopyrightActivity.
 */
package jp.co.valvilio.android.common.bean;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.help.RakutenCopyrightActivity;

public enum RakutenAppInfoType implements RakutenHelpConfig {
    /**
     * Passes -1 in place of a drawable resource, and getActionIconResId returns it unchanged.
     */
    APP_VERSION(RakutenHelpItemType.APP_VERSION_ITEM, R.string.info_title_version, -1) {
        @Nullable
        @Override
        public Intent createIntent(Context context) {
            return null;
        }
    },
    APP_INFO(RakutenHelpItemType.NORMAL_ITEM, R.string.info_title_copyright,
            R.drawable.ic_solid_arrow_right) {
        @Nullable
        @Override
        public Intent createIntent(Context context) {
            return new Intent(context, RakutenCopyrightActivity.class);
        }
    },
    ;

    private RakutenHelpItemType mItemType;

    @StringRes
    private int mTextResId;

    @DrawableRes
    private int mIconResId;

    @Nullable
    public abstract Intent createIntent(Context context);

    /**
     * A null intent returns at once; every APP_VERSION tap takes this path.
     */
    private void triggerStartActivity(Context context, @Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            // Only intents that carry data can fall back. APP_INFO's intent names a class and has
            // no data, so a failure to start it ends here silently.
            Uri data = intent.getData();
            if (data == null || TextUtils.isEmpty(data.toString())) {
                return;
            }
            // Fall back to the web store page when no market app can handle the link
            if (data.toString().matches("market://details\\?id=[^\\?]+")) {
                String packageName = data.getQueryParameter("id");
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://market.android.com/details?id=" + packageName));
                // Lets the fallback start even when the context passed in is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }


    @Override
    public RakutenHelpItemType getItemType() {
        return mItemType;
    }

    @Override
    public int getTitleId() {
        return mTextResId;
    }

    @Override
    public int getActionIconResId() {
        return mIconResId;
    }

    @Override
    public void performClickAction(Context context) {
        Intent intent = createIntent(context);
        triggerStartActivity(context, intent);
    }

    RakutenAppInfoType(RakutenHelpItemType itemType, @StringRes int textResId,
                       @DrawableRes int iconResId) {
        this.mItemType = itemType;
        this.mTextResId = textResId;
        this.mIconResId = iconResId;
    }
}
