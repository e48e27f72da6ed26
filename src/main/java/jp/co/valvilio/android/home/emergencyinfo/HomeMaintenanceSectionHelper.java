/*
 * Turns an EmergencyInfoResponse into home screen rows for maintenance notices. buildViews takes
 * the single maintenance entry and then each entry of the response's message list, keeps those
 * that pass their EmergencyInfoType check, and styles one row for each. A tap on a row hands its
 * entry to the inherited openContentUrl, and createView adds side padding to the inherited
 * container.
 */
package jp.co.valvilio.android.home.emergencyinfo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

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
 * Builds the home screen views for the maintenance messages.
 *
 */
@AutoFactory
public class HomeMaintenanceSectionHelper extends HomeUrgentMessageSectionHelper {

    public HomeMaintenanceSectionHelper(
            Context context,
            HomeHelperCallback callback,
            @Provided EmergencyInfoService service) {
        super(context, callback, service);
    }

    /**
     * Runs the inherited setup before touching container; setPadding replaces all four sides, so
     * any top or bottom padding the container had before becomes 0.
     */
    @Override
    protected void createView() {
        super.createView();

        // The pixel dimension is passed to setPadding as pixels. Top and bottom padding stay 0.
        final int paddingLeftRight = context.getResources().getDimensionPixelSize(R.dimen.spacing_small);

        container.setPadding(paddingLeftRight, 0, paddingLeftRight, 0);
    }

    /**
     * Rows come out with the maintenance entry first and then the message list in order; an entry
     * that fails its check adds no row, so the result may be empty.
     */
    @NonNull
    @Override
    protected List<View> buildViews(EmergencyInfoResponse response) {
        List<View> views = new ArrayList<>();

        // Create a view for the maintenance info message
        IchibaEmergencyInfoContent content = response.getMaintenanceInfo();
        if (EmergencyInfoType.MAINTENANCE.isContentValid(content)) {
            views.add(createContentView(content));
        }

        // Create a view for each of the other info messages
        List<IchibaEmergencyInfoContent> messageList = response.getRakutenMessage();
        // A null list is skipped rather than streamed, leaving only the maintenance row, if there
        // is one.
        if (messageList != null) {
            StreamSupport.stream(messageList)
                    .filter(messageContent -> isMessageContentValid(messageContent))
                    .forEach(messageContent -> addContentView(views, messageContent));
        }

        return views;
    }

    static boolean isMessageContentValid(IchibaEmergencyInfoContent content) {
        return EmergencyInfoType.RAKUTEN_MESSAGE.isContentValid(content);
    }

    private void addContentView(
            final List views,
            final IchibaEmergencyInfoContent content) {
        views.add(createContentView(content));
    }

    private View createContentView(final IchibaEmergencyInfoContent content) {
        final ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.emergency_info_textview, null));

        // adjust the text size and color
        final float scale = context.getResources().getDisplayMetrics().density;
        viewHolder.mTextView.setTextSize(context.getResources().getDimension(R.dimen.text_size_small)/ scale);
        viewHolder.mTextView.setTextColor(context.getResources().getColor(R.color.text_main));

        // show the icon and use the selectable item background
        viewHolder.mIconView.setVisibility(View.VISIBLE);
        int[] attrs = new int[] { R.attr.selectableItemBackground };
        // The theme's selectableItemBackground is resolved through a one-entry TypedArray, and the
        // drawable is read before recycle because the array must not be used after it is recycled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs);
        Drawable background = typedArray.getDrawable(0);
        viewHolder.itemView.setBackgroundDrawable(background);
        typedArray.recycle();
        viewHolder.itemView.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.home_maintenance_info_height));

        viewHolder.mTextView.setText(content.getMessage());

        // The lambda captures this row's own entry, so a tap opens that entry and not one from
        // another row.
        viewHolder.itemView.setOnClickListener(view -> onContentClicked(content, view));

        return viewHolder.itemView;
    }

    private void onContentClicked(final IchibaEmergencyInfoContent content, final View view) {
        openContentUrl(content);
    }

    /**
     * The fields are filled by the ButterKnife.inject call in the constructor, which finds the
     * matching ids inside itemView.
     */
    static class ViewHolder {
        @InjectView(R.id.maintenance_info_icon)
        ImageView mIconView;

        @InjectView(R.id.emergency_info_tv)
        TextView mTextView;

        View itemView;

        ViewHolder(final View itemView) {
            this.itemView = itemView;
            ButterKnife.inject(this, this.itemView);
        }
    }
}
