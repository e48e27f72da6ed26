/*
 * Binds TermPointInfo records to RecyclerView rows that show a term end date and a formatted point
 * count, and shows at most the first four records. setList supplies the list and triggers a full
 * rebind. getItemCount reads that list, so setList must run before the RecyclerView asks for a
 * count. Every row gets the single click listener passed to the constructor.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.valvilio.sdtd.pointcard.sdk.api.model.TermPointInfo;

public class LimitedTermPointsAdapter
        extends RecyclerView.Adapter<LimitedTermPointsAdapter.LimitedTermPointsViewHolder> {

    public static class LimitedTermPointsViewHolder extends RecyclerView.ViewHolder {
        public TextView limitedTermEnd;
        public TextView limitedTermPoints;

        public LimitedTermPointsViewHolder(View v){
            super(v);
            limitedTermEnd = v.findViewById(R.id.item_limited_term_end);
            limitedTermPoints = v.findViewById(R.id.item_limited_term_points);
        }
    }

    /**
     * Null until setList is called, and getItemCount dereferences it without a check.
     */
    private List<TermPointInfo> mLimitedTermPointsList;
    private View.OnClickListener mClickListener;

    public LimitedTermPointsAdapter(View.OnClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public int getItemCount() {
        //only shows first 4 records
        if (mLimitedTermPointsList.size() > 4) {
            // For example, a list of 7 records shows 4 rows, while a list of 3 shows all 3.
            return 4;
        } else {
            return mLimitedTermPointsList.size();
        }
    }

    public void setList (List<TermPointInfo> limitedTermPointsList) {
        mLimitedTermPointsList = limitedTermPointsList;
        // Without this call the RecyclerView would keep showing rows bound to the previous list.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(LimitedTermPointsViewHolder holder, int position) {
        TermPointInfo info = mLimitedTermPointsList.get(position);
        //trim time and change delimiters to yyyy/mm/dd
        holder.limitedTermEnd.setText(info.getTermEnd().substring(0, 10).replace("-", "/"));
        holder.limitedTermPoints.setText(
                RPCUtils.formatPoints(
                        info.getTermPoint()));
    }

    @NonNull
    @Override
    public LimitedTermPointsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.rpcsdk_layout_list_item_limited_point,
                parent, false);
        // All rows share one listener, which receives the tapped row's view rather than its
        // position.
        view.setOnClickListener(mClickListener);
        LimitedTermPointsViewHolder vh = new LimitedTermPointsViewHolder(view);
        return vh;
    }
}
