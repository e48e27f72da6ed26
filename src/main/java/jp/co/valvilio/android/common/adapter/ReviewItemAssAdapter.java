/*
 * Renders the options of a rating filter list, one row per option string. getView inflates a new
 * row on every call and fills a holder for it; position 0 is the all-ratings row, and each later
 * position shows a star count falling from five. setSelections supplies the array whose first
 * entry marks which row is checked.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.R;

/**
 * レビューリストにバインドするための ArrayAdapter。
 */
public class ReviewItemAssAdapter extends ArrayAdapter<String> {
    private List<String> options;
    private LayoutInflater inflater = null;
    private Context context;
    private int focusMode = 0;
    private int[] selections = {0, 0, 0, 0, 0, 0};
    private int selectedPosition = 0;

    public ReviewItemAssAdapter(Context context, int textViewResourceId, List<String> options) {
        super(context, textViewResourceId, options);
        this.options = options;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    public void setSelections(int[] selections) {
        this.selections = selections;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View imageLayout = null;
        // convertView is ignored, so each call builds a new row.
        imageLayout = inflater.inflate(R.layout.review_item_ass_row, null);
        ReviewOptionHolder holder = new ReviewOptionHolder();

        holder.rating = (RatingBar) imageLayout.findViewById(R.id.reviewAverage);
        holder.text = (CheckedTextView) imageLayout.findViewById(android.R.id.text1);
        holder.textAll = (TextView) imageLayout.findViewById(R.id.text_all);
        imageLayout.setTag(holder);

        if (position == 0) {
            holder.rating.setVisibility(View.GONE);
        } else {
            // Stars equal 6 minus the position: position 1 shows 5 stars and position 5 shows 1.
            holder.rating.setRating(6 - position);
            holder.textAll.setVisibility(View.GONE);
        }
        holder.text.setText(options.get(position));

        // Only a match with the first selection entry checks the row; other rows keep the layout's
        // initial checked state.
        if (position == selections[0])
            holder.text.setChecked(true);

        return imageLayout;
    }

    /**
     * 絞込みスピナー用ビューホルダ。
     */
    static class ReviewOptionHolder {
        CheckedTextView text = null;
        RatingBar rating = null;
        TextView textAll = null;
    }
}
