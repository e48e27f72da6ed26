/*
 * Builds rating-summary rows for a shop. Each row's label comes from the arry_shop_ass resource at
 * the row's position. The matching entry of the supplied list is parsed as a float and shown two
 * ways: as a star rating and as text formatted with review_average_format. getView inflates a new
 * row each time and fills a holder that it stores as the row tag.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.R;

/**
 * 口コミ一覧フィルタリングメニューのOPTIONアダプタークラス
 */
public class ReviewShopAssAdapter extends ArrayAdapter<String> {

    /**
     * Numeric strings, one per row, parsed in getView. The same list is passed to ArrayAdapter, so
     * it fixes the row count.
     */
    private List<String> items;
    private LayoutInflater inflater;

    private int reservedCount = 0;

    // フィルタリングメニューの選択値格納位置
    private int[] selectedValues = {0, 0, 0, 0, 0, 0};

    public ReviewShopAssAdapter(Context ctx, int resourceId, List<String> data) {
        super(ctx, resourceId, data);
        items = data;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        String[] selectedElements = new String[]{};
        Resources res = getContext().getResources();

        switch (position) {
            // 絞り込み条件：星数（評価）
            case 0:
                selectedElements = res.getStringArray(R.array.arry_filtering_by_star);
                break;
            // 絞り込み条件：レビュアー
            case 1:
                selectedElements = res.getStringArray(R.array.arry_filtering_by_reviewer);
                break;
            // 絞り込み条件：気になる年齢層
            case 2:
                selectedElements = res.getStringArray(R.array.arry_filtering_by_age);
                break;
            // 絞り込み条件：気になる性別
            case 3:
                selectedElements = res.getStringArray(R.array.arry_filtering_by_sex);
                break;
            // 絞り込み条件：気になるメディア
            case 4:
                selectedElements = res.getStringArray(R.array.arry_filtering_by_media);
                break;
            // 絞り込み条件：ソート順
            case 5:
                selectedElements = res.getStringArray(R.array.arry_sorting);
                break;
            default:
                break;
        }

        // A new row is inflated on every call, and the recycled view argument is not used.
        View row = inflater.inflate(R.layout.review_shop_ass_row, null);
        ReviewOptionHolder holder = new ReviewOptionHolder();
        holder.label = (TextView) row.findViewById(R.id.elements);

        holder.ratingBar = (RatingBar) row.findViewById(R.id.reviewAverage);
        holder.averageText = (TextView) row.findViewById(R.id.average);

        row.setTag(holder);
        // Labels come from the resource array, not from items. A position past that array's length
        // throws ArrayIndexOutOfBoundsException.
        holder.label.setText(res.getStringArray(R.array.arry_shop_ass)[position]);
        // Float.valueOf throws NumberFormatException for text that is not a number, and
        // NullPointerException for null. For example, "3.5" sets three and a half stars.
        holder.ratingBar.setRating(Float.valueOf(items.get(position)));
        // The same parsed value is passed to String.format with the format string resource, so the
        // text and the stars always come from one entry.
        holder.averageText.setText(String.format(
                res.getString(R.string.review_average_format), Float.valueOf(items.get(position))));        return row;
    }

    /**
     * 各要素表示フィールド保持ホルダー
     */
    static class ReviewOptionHolder {
        /**
         * Filled by getView and stored as the row tag.
         */
        TextView label = null;
        TextView averageText = null;
        RatingBar ratingBar = null;
    }
}
