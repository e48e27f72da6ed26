/*
 * Lists delivery destinations from two parallel lists: a name list that backs the adapter and an
 * optional details list read at the same position. A row with a name shows that name, followed by
 * its detail when the details list exists. A row without a name shows only its detail message, or
 * nothing at all. Each getView call inflates a new row instead of reusing convertView.
 */
package jp.co.valvilio.android.basket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.R;

/**
 * 送付先選択一覧アダプター
 */
public class StepSendToList extends ArrayAdapter<String> {


	/**
	 * Holds the looked-up views only for the current bind; it is not stored in the row's tag.
	 */
	static class ReviewOptionHolder {
		RelativeLayout layoutSendTo = null;
		TextView textSendTo = null;
		TextView sendToMsg = null;
	    LinearLayout rowParent = null;
	}

	private List<String> sendToNames = null;
	private List<String> sendToDetails = null;
	private LayoutInflater inflater = null;

	public StepSendToList(Context context, List<String> optionlist,
			List<String> details) {
		super(context, R.layout.step_change_send_to_row, optionlist);

		this.sendToNames = optionlist;
		// May be null. When it is non-null it is read at the same positions as sendToNames, so it
		// must be at least as long.
		this.sendToDetails = details;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = inflater.inflate(R.layout.step_change_send_to_row, null);
		ReviewOptionHolder holder = new ReviewOptionHolder();

		holder.layoutSendTo = (RelativeLayout) convertView
				.findViewById(R.id.layout_send_to);
		holder.textSendTo = (TextView) convertView
				.findViewById(R.id.text_send_to);
	    holder.sendToMsg = (TextView) convertView
                .findViewById(R.id.send_to_msg);
	    holder.rowParent = (LinearLayout)convertView
	    		.findViewById(R.id.row_parent);


	    //　送付先名が無い際の処理
	    if (sendToNames.get(position) == null) {
		    // A null name turns the row into a message row: the detail text replaces the name
		    // layout, and with no detail both are hidden.
		    if ((sendToDetails != null) && sendToDetails.get(position) != null) {
			    holder.layoutSendTo.setVisibility(View.GONE);
			    holder.sendToMsg.setVisibility(View.VISIBLE);
			    holder.sendToMsg.setText(sendToDetails.get(position));
		    } else {
			    //　詳細メッセージが無い場合
			    holder.layoutSendTo.setVisibility(View.GONE);
			    holder.sendToMsg.setVisibility(View.GONE);
		    }

		    // 行全体をクリック不可
		    holder.rowParent.setClickable(true);
		} else {
			holder.layoutSendTo.setVisibility(View.VISIBLE);
			holder.sendToMsg.setVisibility(View.GONE);

		    if (sendToDetails != null) {
		    	// The name and detail are joined with two spaces.
		    	holder.textSendTo.setText(sendToNames.get(position) + "  " + sendToDetails.get(position));
			} else {
				holder.textSendTo.setText(sendToNames.get(position));
			}

		    // 行全体をクリック可能にする
		    holder.rowParent.setClickable(false);
		}

		return convertView;
	}
}
