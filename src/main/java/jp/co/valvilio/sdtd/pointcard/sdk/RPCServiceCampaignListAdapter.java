/*
 * Binds DataResponse items into campaign rows for a RecyclerView: title, a date range, an image
 * loaded through RPCManager's image loader, and tag labels built in code. Dates are reformatted to
 * yyyy/MM/dd. Which of three format strings is used depends on which of the start and end strings
 * is non-empty. Tapping a row passes its item to the OnItemClickListener given at construction.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.flexbox.FlexboxLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import jp.co.valvilio.sdtd.pointcard.sdk.api.model.DataResponse;

class RPCServiceCampaignListAdapter extends RecyclerView.Adapter<RPCServiceCampaignListAdapter.ViewHolder> {
    /**
     * The list is kept as passed, and getItemCount reads its current size.
     */
    private final List<DataResponse> mList;
    private Context mContext;

    private final OnItemClickListener mListener;

    /**
     * Looks up each row's subviews once when the row is inflated, so binds reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final NetworkImageView image;
        public final TextView title;
        public final TextView date;
        public final View titleDateSeparator;
        public final FlexboxLayout labelsHolder;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.rpcsdk_campaign_image);
            title = itemView.findViewById(R.id.rpcsdk_campaign_title);
            date = itemView.findViewById(R.id.rpcsdk_campaign_date);
            titleDateSeparator = itemView.findViewById(R.id.rpcsdk_campaign_title_date_separator);
            labelsHolder = itemView.findViewById(R.id.rpcsdk_campaign_labels_container);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DataResponse item);
    }

    public RPCServiceCampaignListAdapter(Context context, List<DataResponse> list, OnItemClickListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    /**
     * Returns "" for null, empty or unparseable input. Otherwise it converts the parsed date to
     * yyyy/MM/dd text.
     */
    private String parseDate(String dateString) {
        final SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        final SimpleDateFormat output = new SimpleDateFormat("yyyy/MM/dd");
        try {
            if (!TextUtils.isEmpty(dateString)) {
                return output.format(input.parse(dateString));
            }
        } catch (ParseException e) {
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        final DataResponse dataResponse = mList.get(position);
        if (dataResponse != null) {
            viewHolder.title.setText(dataResponse.getTitle());
            String startDate = parseDate(dataResponse.getStartDatetime());
            String endDate = parseDate(dataResponse.getEndDatetime());
            // Reset on every bind, because a recycled row may have had the separator hidden by the
            // no-dates branch.
            viewHolder.titleDateSeparator.setVisibility(View.VISIBLE);
            // The branch is chosen from the raw strings, not the parsed ones. A present but
            // unparseable date still selects its format, with an empty string in its slot.
            if (!TextUtils.isEmpty(dataResponse.getStartDatetime()) && TextUtils.isEmpty(dataResponse.getEndDatetime())) {
                viewHolder.date.setText(String.format(
                        mContext.getString(R.string.rpcsdk_format_campaign_date_no_end_datetime),
                        startDate));
            } else if (TextUtils.isEmpty(dataResponse.getStartDatetime()) && !TextUtils.isEmpty(dataResponse.getEndDatetime())) {
                viewHolder.date.setText(String.format(
                        mContext.getString(R.string.rpcsdk_format_campaign_date_no_start_datetime),
                        endDate));
            } else if (!TextUtils.isEmpty(dataResponse.getStartDatetime()) && !TextUtils.isEmpty(dataResponse.getEndDatetime())) {
                viewHolder.date.setText(String.format(
                        mContext.getString(R.string.rpcsdk_format_campaign_date),
                        startDate,
                        endDate));
            } else {
                // With neither date, the separator is INVISIBLE rather than GONE, so it keeps its
                // space in the row.
                viewHolder.date.setText("");
                viewHolder.titleDateSeparator.setVisibility(View.INVISIBLE);
            }
            // The no-image drawable shows while loading, when the load fails, and when no URL is
            // given.
            viewHolder.image.setErrorImageResId(R.drawable.rpcsdk_noimage);
            viewHolder.image.setDefaultImageResId(R.drawable.rpcsdk_noimage);
            viewHolder.image.setImageUrl(dataResponse.getImage(), RPCManager.INSTANCE.getImageLoader());
            // The listener is replaced on each bind, so a recycled row reports the item it
            // currently shows.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(dataResponse);
                }
            });

            // Recycled rows keep the previous item's labels, so they are cleared before new ones
            // are added.
            viewHolder.labelsHolder.removeAllViews();
            // getTags() is dereferenced without a null check, so items must supply a list, even if
            // empty.
            if (!dataResponse.getTags().isEmpty()) {
                for (String tag : dataResponse.getTags()) {
                    TextView textView = new TextView(mContext);
                    FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    int marginRight = mContext.getResources().getDimensionPixelOffset(R.dimen.rpcsdk_campaign_label_margin_right);
                    int marginBottom = mContext.getResources().getDimensionPixelOffset(R.dimen.rpcsdk_campaign_label_margin_bottom);
                    // Only right and bottom margins are set, spacing labels apart as FlexboxLayout
                    // wraps them into lines.
                    lp.setMargins(0, 0, marginRight, marginBottom);
                    textView.setLayoutParams(lp);
                    textView.setBackgroundResource(R.drawable.rpcsdk_tag_background);

                    int paddingLeft = mContext.getResources().getDimensionPixelOffset(R.dimen.rpcsdk_campaign_label_padding_horizontal);
                    int paddingTop = mContext.getResources().getDimensionPixelOffset(R.dimen.rpcsdk_campaign_label_padding_vertical);
                    int paddingRight = mContext.getResources().getDimensionPixelOffset(R.dimen.rpcsdk_campaign_label_padding_horizontal);
                    int paddingBottom = mContext.getResources().getDimensionPixelOffset(R.dimen.rpcsdk_campaign_label_padding_vertical);
                    textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.rpcsdk_font_dark_gray));
                    // DIP units keep the label at 10 dp regardless of the user's font scale
                    // setting.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);

                    textView.setText(tag);

                    viewHolder.labelsHolder.addView(textView);
                }
            }
        }
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.rpcsdk_layout_service_campaign_item, viewGroup, false);

        return new ViewHolder(view);
    }
}
