/*
 * Lists strings, one row each, in the select_other_card_row layout. Each row's text is set in
 * black, and its container is aligned right and centred vertically. Rows are inflated fresh on
 * every getView call.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.R;

/**
 * 他のカード登録済み画面のアダプタークラス
 */
public class SelectCreditCardAdapter extends ArrayAdapter<String> {
    private LayoutInflater inflater;

    private List<String> items;

    /**
     * Passes a null context and resource 0 to ArrayAdapter, and leaves inflater and items unset.
     * getView therefore depends on the other constructor.
     */
    protected SelectCreditCardAdapter() {
        super(null, 0);
    }

    /**
     * The same list goes to ArrayAdapter and to items, so getCount and getView index one list.
     */
    public SelectCreditCardAdapter(Context context, List<String> items) {
        super(context, R.layout.select_other_card_row, items);
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * リストの1行毎の要素を返す
     *
     * @param position Adapter開始から配置された位置
     * @param view     再利用ビュー
     * @param parent   親ビュー
     * @return View リストの1行のView
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflated anew for every row; the recycled view argument is not used.
        View row = inflater.inflate(R.layout.select_other_card_row, null);
        SelectCreditCardAdapterHolder holder = new SelectCreditCardAdapterHolder();
        holder.brandExpireText = (TextView) row.findViewById(R.id.txt_brand_expire);
        holder.container = (LinearLayout) row.findViewById(R.id.linear_all);
        holder.brandExpireText.setText(items.get(position));
        holder.brandExpireText.setTextColor(Color.BLACK);
        row.setTag(holder);
        // Right and vertical-centre gravity are combined with a bitwise OR, so both apply to the
        // container's children.
        holder.container.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        return row;
    }

    /**
     * 各要素表示フィールド保持ホルダー
     */
    static class SelectCreditCardAdapterHolder {
        LinearLayout container = null;
        TextView brandExpireText = null;
    }

}
