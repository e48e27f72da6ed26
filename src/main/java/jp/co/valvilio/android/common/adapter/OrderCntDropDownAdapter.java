/*
 * Shows a list of strings as drop-down rows. Each getView call inflates a fresh
 * unitscount_dropdown_row, writes the string at that position into its txt_name view in black, and
 * stores a holder with the looked-up views as the row's tag.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.R;

public class OrderCntDropDownAdapter extends ArrayAdapter<String> {

    public LayoutInflater inflater = null;
    public List<String> items;

    public static class OrderCntDropDownAdapterHolder {
        public LinearLayout container;
        public TextView nameView;

        public OrderCntDropDownAdapterHolder() {
            container = null;
            nameView = null;
        }

    }

    /**
     * @param context  Context.
     * @param resource Resource ID.
     * @param items    List.
     */
    public OrderCntDropDownAdapter(Context context, int resource,
                                   final List<String> items) {
        super(context, resource, items);
        this.items = items;
        // The inflater comes from the context's system service and serves each getView call.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated for each position, with no parent given.
        convertView = inflater.inflate(
                R.layout.unitscount_dropdown_row, null);
        OrderCntDropDownAdapterHolder cacheHolder = new OrderCntDropDownAdapterHolder();
        cacheHolder.nameView = (TextView) convertView
                .findViewById(R.id.txt_name);
        cacheHolder.container = (LinearLayout) convertView
                .findViewById(R.id.linear_all);

        // The position indexes the list passed to the constructor; a position outside it throws.
        cacheHolder.nameView.setText(items.get(position));
        cacheHolder.nameView.setTextColor(Color.BLACK);
        convertView.setTag(cacheHolder);

        return convertView;
    }

}
