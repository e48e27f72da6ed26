/*
 * Describes the tappable items of the search widget, each tying a view id to the activity it
 * opens. getLaunchPendingIntent builds an explicit intent per widget id whose MIME type is the
 * item's type name and whose extras carry the widget id and that name. The opened screen calls
 * isLaunchedFromWidget to detect a widget launch, optionally for one item type, and
 * resetLaunchedFromWidget to clear the marks so a later check no longer reports one.
 */
package jp.co.valvilio.android.widget;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.barcode.BarcodeScanActivity;
import jp.co.valvilio.android.home.RakutenHome;
import jp.co.valvilio.android.webview.WebViewActivity;

/**
 * The enum to classify App widget's item.
 *
 */
public enum AppWidgetItemType {

    /**
     * UNKNOWN carries -1 in place of a view id, and MiniSearchBar binds no click to it.
     */
    UNKNOWN("Unknown", -1, RakutenHome.class),
    HOME("Home", R.id.homeLogo, RakutenHome.class),
    SEARCH("Search", R.id.searchText, RakutenHome.class),
    BARCODE_SEARCH("Capture", R.id.captureIcon, BarcodeScanActivity.class),
    BOOKMARK("Bookmark", R.id.favoriteIcon, RakutenHome.class),
    ALL_CART_WEB("AllCartWeb", R.id.cartIcon, WebViewActivity.class);

    /**
     * Extra key under which extrasFromAppWidgetIntent stores the type name; the
     * isLaunchedFromWidget and resetLaunchedFromWidget helpers read and remove this same key.
     */
    static final String KEY_APP_WIDGET_ITEM_TYPE = "app_widget_item_type";
    private static Class<? extends Activity> sBaseActivityClazz = RakutenHome.class;

    private String mTypeName;
    @DrawableRes
    private int mIconId;
    private Class<? extends Activity> mActivityClazz;

    AppWidgetItemType(String typeName, @DrawableRes int iconId
            , Class<? extends Activity> activityClazz) {
        mTypeName = typeName;
        mIconId = iconId;
        mActivityClazz = activityClazz;
    }

    public String getTypeName() {
        return mTypeName;
    }

    @DrawableRes
    public int getIconId() {
        return mIconId;
    }

    public PendingIntent getLaunchPendingIntent(Context context, int appWidgetId) {
        // The widget id is the request code, so each widget instance gets its own PendingIntent;
        // FLAG_UPDATE_CURRENT makes a repeated call replace the extras of a matching existing one
        // instead of keeping the old ones.
        return PendingIntent.getActivity(context, appWidgetId
                , getLaunchIntent(context, appWidgetId), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Each item starts its own activity, marked with the widget's id and the item's type name (as
     * extras and as MIME type) so that the screen can tell it was launched from the widget. Items
     * that start the same activity share component and request code, so only the MIME type keeps
     * their PendingIntents apart.
     */
    private Intent getLaunchIntent(Context context, int appWidgetId) {
        Intent widgetIntent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        return intentFromAppWidgetIntent(context, widgetIntent);
    }

    public Intent intentFromAppWidgetIntent(Context context, Intent srcIntent) {
        Intent intent = new Intent(context, mActivityClazz);
        intent.setType(getTypeName());
        Bundle extras = extrasFromAppWidgetIntent(srcIntent);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Copies only the widget id from the source extras, defaulting it to -1 when absent, and
     * always adds the type name; with no source extras the result holds just the type name, which
     * isLaunchedFromWidget then rejects.
     */
    public Bundle extrasFromAppWidgetIntent(Intent srcIntent) {
        Bundle extras = srcIntent.getExtras();
        Bundle newExtras = new Bundle();
        if (extras != null) {
            int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            newExtras.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        }
        newExtras.putString(KEY_APP_WIDGET_ITEM_TYPE, getTypeName());
        return newExtras;
    }

    public static boolean isLaunchedFromWidget(Intent intent, AppWidgetItemType itemType) {
        // The MIME type check comes first; an intent with no type gives null here, so it is
        // rejected before the extras are looked at.
        if (!itemType.getTypeName().equals(intent.getType())) {
            return false;
        }
        return isLaunchedFromWidget(intent.getExtras(), itemType);
    }

    public static boolean isLaunchedFromWidget(@Nullable Bundle extras, AppWidgetItemType itemType) {
        return (extras != null)
                && extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1) != -1
                && itemType.getTypeName().equals(extras.getString(KEY_APP_WIDGET_ITEM_TYPE));
    }

    public static boolean isLaunchedFromWidget(Intent intent) {
        return isLaunchedFromWidget(intent.getExtras());
    }

    /**
     * Looser than the typed overload: any widget id other than -1 counts, whatever item type was
     * stored.
     */
    public static boolean isLaunchedFromWidget(@Nullable Bundle extras) {
        return (extras != null)
                && extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1) != -1;
    }

    public static void resetLaunchedFromWidget(Intent intent) {
        intent.removeExtra(AppWidgetManager.EXTRA_APPWIDGET_ID);
        intent.removeExtra(KEY_APP_WIDGET_ITEM_TYPE);
        intent.setType(null);
    }

    /**
     * Unlike the Intent overload this cannot clear a MIME type, but removing the widget id alone
     * already makes both Bundle checks on this bundle return false.
     */
    public static void resetLaunchedFromWidget(@Nullable Bundle extras) {
        if (extras != null) {
            extras.remove(AppWidgetManager.EXTRA_APPWIDGET_ID);
            extras.remove(KEY_APP_WIDGET_ITEM_TYPE);
        }
    }
}
