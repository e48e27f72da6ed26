/*
 * Widget provider that, on each update, gives every listed widget instance click actions for its
 * five views, each opening the matching item's activity tagged with that instance's widget id.
 */
package jp.co.valvilio.android.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import jp.co.valvilio.android.R;

/**
 * Mini Search Bar intercepts action of the item on given Mini Search Bar App UI.
 *
 */
public class MiniSearchBar extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only delegates, so the platform's base dispatch still routes update broadcasts to
        // onUpdate.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // One RemoteViews is reused for all ids; each pass sets all five click actions again with
        // the current id before pushing the views to that widget.
        final RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.search_bar);
        for (int appWidgetId : appWidgetIds) {
            rv.setOnClickPendingIntent(AppWidgetItemType.HOME.getIconId(),
                    AppWidgetItemType.HOME.getLaunchPendingIntent(context, appWidgetId));
            rv.setOnClickPendingIntent(AppWidgetItemType.SEARCH.getIconId(),
                    AppWidgetItemType.SEARCH.getLaunchPendingIntent(context, appWidgetId));
            rv.setOnClickPendingIntent(AppWidgetItemType.BARCODE_SEARCH.getIconId(),
                    AppWidgetItemType.BARCODE_SEARCH.getLaunchPendingIntent(context, appWidgetId));
            rv.setOnClickPendingIntent(AppWidgetItemType.BOOKMARK.getIconId(),
                    AppWidgetItemType.BOOKMARK.getLaunchPendingIntent(context, appWidgetId));
            rv.setOnClickPendingIntent(AppWidgetItemType.ALL_CART_WEB.getIconId()
                    , AppWidgetItemType.ALL_CART_WEB.getLaunchPendingIntent(context, appWidgetId));
            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }
}
