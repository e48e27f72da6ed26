/*
 * Shows each item in the platform's simple one-line list row. The text comes from the item's
 * context-aware toString(Context) rather than toString(), and recycled rows are reused when the
 * list supplies one.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.common.resource.Stringable;

public class StringableSimpleTextAdapter<T extends Stringable>
        extends ArrayAdapter<T> {

    public StringableSimpleTextAdapter(final Context context, final List<T> objects) {
        super(context, android.R.layout.simple_list_item_1, objects);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View v;
        // With no recycled view, a new row is inflated; otherwise the given view is reused and
        // only its text is replaced.
        if (convertView == null) {
            LayoutInflater inflater
                    = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(android.R.layout.simple_list_item_1, null);
        } else {
            v = convertView;
        }
        final T item = getItem(position);
        final TextView text = (TextView) v.findViewById(android.R.id.text1);
        // The item's own context-aware conversion produces the text. A null item at this position
        // throws NullPointerException.
        text.setText(item.toString(getContext()));
        return v;
    }
}
