/*
 * Fills a list with one row per inventory combination, each showing a name, a stock-status icon
 * and a stock or ordering message. getView inflates a new row, looks up its three views into a
 * holder, and passes the holder and the row's model to bindRowContents, which picks the icon and
 * message from the model's fields; the name is set afterwards. The holder lives only for that one
 * call.
 */
package jp.co.valvilio.android.item.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.item.model.InventoryRowContentsModel;
import jp.co.valvilio.android.item.type.OrderMessageType;

/**
 * 商品詳細在庫の組合せリストをロードするAdapter
 */
public class InventorySelectorListAdapter extends ArrayAdapter<InventoryRowContentsModel> {

    /**
     * Same list handed to the superclass, read directly by position in getView.
     */
    private List<InventoryRowContentsModel> items;
    private LayoutInflater inflater;
    private Context context;

    public InventorySelectorListAdapter(
            Context context,
            List<InventoryRowContentsModel> objects) {
        super(context,
                R.layout.item_selector_list_row, objects);

        this.items = objects;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row, so styling that bindRowContents sets on one row never
        // carries over to another.
        View rowView = inflater.inflate(
                R.layout.item_selector_list_row, null);
        final InventorySelectorContentsHolder holder
                = new InventorySelectorContentsHolder();

        holder.icon = (ImageView) rowView.findViewById(R.id.inventory_icon);
        holder.spinnerText = (TextView) rowView.findViewById(R.id.bt_spinner_text);
        holder.countText = (TextView) rowView.findViewById(R.id.txt_cnt);
        InventoryRowContentsModel rowModel = items.get(position);

        bindRowContents(holder, rowModel);
        holder.spinnerText.setText(rowModel.getInventoryName());

        return rowView;
    }

    private void bindRowContents(InventorySelectorContentsHolder holder, InventoryRowContentsModel model) {
        // 在庫アイコン
        switch (model.getStatusIconType()) {
            case STATUS_SOLD_OUT:
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.item_detail_icon_sku_soldout);
                break;
            case STATUS_FEW:
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.item_detail_icon_sku_fewleft);
                break;
            // Any other status hides the icon with GONE, so it takes no space in the row.
            default:
                holder.icon.setVisibility(View.GONE);
                break;
        }

        // 在庫メッセージ
        if (model.getInventoryCount() > 0) {
            // A positive count wins over any order message: count 3 shows the formatted remaining
            // text with 3, while count 0 falls through to the order-message check.
            holder.countText.setVisibility(View.VISIBLE);
            holder.countText.setText(context.getString(R.string.item_inventory_remain_desc,
                    Integer.valueOf(model.getInventoryCount())));
        } else if (model.getOrderMessageType() != OrderMessageType.NONE) {
            // setTextSize(10) is in scaled pixels, TextView's default unit; only this branch
            // shrinks the text and turns it red.
            holder.countText.setTextSize(10);
            holder.countText.setTextColor(Color.RED);
            holder.countText.setText(model.getOrderMessageType().getStringId());
            holder.countText.setVisibility(View.VISIBLE);
        } else {
            // A count of 0 or less with message type NONE shows no message at all.
            holder.countText.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the three looked-up views for one bind; the fields start null and are filled right
     * after inflation.
     */
    static class InventorySelectorContentsHolder {
        ImageView icon = null;
        TextView spinnerText = null;
        TextView countText = null;
    }
}
