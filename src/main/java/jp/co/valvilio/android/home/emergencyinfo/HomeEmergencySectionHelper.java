/*
 * Turns an EmergencyInfoResponse into clickable text rows for the home screen. buildViews takes
 * the single emergency entry first and then each app emergency entry. It keeps only the entries
 * whose EmergencyInfoType check passes and inflates one row for each of them. Each row shows the
 * entry's message, and a tap hands that entry to the inherited openContentUrl.
 */
package jp.co.valvilio.android.home.emergencyinfo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.emergencyinfo.EmergencyInfoType;
import jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoService;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.api.app.ichiba.model.EmergencyInfoResponse;
import jp.co.valvilio.api.app.ichiba.model.IchibaEmergencyInfoContent;

/**
 * Builds the home screen views for the emergency messages.
 *
 */
@AutoFactory
public class HomeEmergencySectionHelper extends HomeUrgentMessageSectionHelper {

    public HomeEmergencySectionHelper(
            Context context,
            HomeHelperCallback callback,
            @Provided EmergencyInfoService service) {
        super(context, callback, service);
    }

    /**
     * Returns the rows in order, the single emergency entry first and then the app entries in list
     * order; when no entry passes its check, the result is an empty list rather than null.
     */
    @NonNull
    @Override
    protected List<View> buildViews(EmergencyInfoResponse response) {
        List<View> views = new ArrayList<>();

        // Create a view for the emergency info message
        IchibaEmergencyInfoContent content = response.getEmergencyInfo();
        if (EmergencyInfoType.EMERGENCY.isContentValid(content)) {
            views.add(createContentView(content));
        }

        // Create a view for each of the app emergency info messages
        List<IchibaEmergencyInfoContent> appContentList = response.getAppEmergencyInfo();
        // A null app list is skipped rather than streamed, so the result then holds at most the
        // one emergency row.
        if (appContentList != null) {
            StreamSupport.stream(appContentList)
                    .filter(appContent -> isAppEmergencyValid(appContent))
                    .forEach(appContent -> addContentView(views, appContent));
        }

        return views;
    }

    /**
     * Static and package-visible, so the APP_EMERGENCY rule can be called without a helper
     * instance.
     */
    static boolean isAppEmergencyValid(IchibaEmergencyInfoContent content) {
        return EmergencyInfoType.APP_EMERGENCY.isContentValid(content);
    }

    private void addContentView(
            final List views,
            final IchibaEmergencyInfoContent content) {
        views.add(createContentView(content));
    }

    private View createContentView(final IchibaEmergencyInfoContent content) {
        // Inflated with no parent, so the row is not attached here; placing it is left to whoever
        // receives the list from buildViews.
        final View contentView
                = LayoutInflater.from(context).inflate(R.layout.emergency_info_textview, null);

        final TextView emergencyInfoText = (TextView) contentView.findViewById(R.id.emergency_info_tv);
        emergencyInfoText.setText(content.getMessage());

        // The lambda captures this row's own entry, so a tap opens that entry and not the last one
        // built.
        contentView.setOnClickListener(view -> onContentClicked(content, view));

        return contentView;
    }

    private void onContentClicked(final IchibaEmergencyInfoContent content, final View view) {
        openContentUrl(content);
    }

}
