/*
 * Builds one row per filter option for a review filter menu. Each row pairs a label from the
 * supplied list with the currently chosen choice text, which comes from a string-array resource
 * picked by the row position and the type set through setOptionType. The chosen index for each row
 * is read from selectedValues, which callers set through setSelectedValues before the list is
 * drawn. getView reads both fields on every call. With type 6, a nonzero choice on row 0 shows a
 * star rating bar instead of text.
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
public class ReviewOptionAdapter extends ArrayAdapter<String> {

    /**
     * Row labels, indexed by position in getView; the same list is passed to ArrayAdapter, so the
     * row count follows it.
     */
    private List<String> items;
    private LayoutInflater inflater;
    private Context context;

    private int reservedCount = 0;

    // フィルタリングメニューの選択値格納位置
    private int[] selectedValues = {0, 0, 0, 0, 0, 0};

    // メニューのタイプ
    private int optionType = 0;

    public ReviewOptionAdapter(Context ctx, int resourceId, List<String> data) {
        super(ctx, resourceId, data);
        items = data;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context  = ctx;
    }

    /**
     * 選択アイテムのインデックス値を設定
     *
     * @param selected int[] 選択アイテムのインデックス値
     */
    public void setSelectedValues(int[] selected) {
        // The array is kept by reference, not copied. Each position getView is asked for must be a
        // valid index into it.
        selectedValues = selected;
    }

    /**
     * メニューのタイプを設定
     *
     * @param type int メニューのタイプ
     */
    public void setOptionType(int type) {
        optionType = type;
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
        // Stays an array of six nulls when no case below assigns it, for example for an optionType
        // other than 6 or 3. In that case the text set later is null.
        String[] selectedElements = new String[6];
        Resources res = getContext().getResources();
        // A new row is inflated on every call, and the recycled view argument is ignored. This
        // means holder state never carries over between rows.
        View row = inflater.inflate(R.layout.review_option_row, null);

        ReviewOptionHolder holder = new ReviewOptionHolder();
        holder.label = (TextView) row.findViewById(R.id.elements);
        holder.selectedText = (TextView) row.findViewById(R.id.selected);

        // optionTypeの値で、どのOPTIONか判別
        if ( optionType 
                == 6 ) {
            // For type 6, positions 0 to 5 map in turn to star rating, reviewer, age group, sex,
            // media and sort order.
            switch (position) {
                // 絞り込み条件：星数（評価）
                case 0:
                    // Optionの選択状態を毎回反映するため、今の選択値を確認
                    if (selectedValues[position] == 0) {
                        selectedElements = res.getStringArray(R.array.arry_filtering_by_star);
                    } else {
                        holder.ratingBar = (RatingBar) row.findViewById(R.id.reviewAverage);
                        holder.selectedText.setVisibility(View.GONE);
                        holder.ratingBar.setVisibility(View.VISIBLE);
                        // The chosen index maps inversely to stars. For example, index 1 gives 6 -
                        // 1 = 5 stars and index 5 gives 1 star. Index 0 never reaches here,
                        // because it means no star filter and shows text instead.
                        holder.ratingBar.setRating(6- selectedValues[position]);
                    }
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
        } else if (optionType
                == 3 ) {
            // Type 3 has no star row, so the same reviewer, age and sex arrays move up to
            // positions 0 to 2.
            switch (position) {
                // 絞り込み条件：レビュアー
                case 0:
                    selectedElements = res.getStringArray(R.array.arry_filtering_by_reviewer);
                    break;
                // 絞り込み条件：気になる年齢層
                case 1:
                    selectedElements = res.getStringArray(R.array.arry_filtering_by_age);
                    break;
                // 絞り込み条件：気になる性別
                case 2:
                    selectedElements = res.getStringArray(R.array.arry_filtering_by_sex);
                    break;
                default:
                    break;
            }

        }
        row.setTag(holder);
        holder.label.setText(items.get(position));

        // 星の数選択の項目にチェックが入った時は、文字切り替えしない
        if (optionType
                != 3
                && position
                == 0
                && selectedValues[position]
                != 0) {
            // A nonzero choice on row 0 leaves selectedElements as the six-null array, and the row
            // already shows the rating bar, so no text is set. The test is optionType != 3, so it
            // holds for any type other than 3.
            return row;
        }
        // The chosen index selects the text. For example, type 3, position 1, selectedValues[1] =
        // 2 gives the third entry of the age array. An index past the array's end throws
        // ArrayIndexOutOfBoundsException.
        holder.selectedText.setText(selectedElements[selectedValues[position]]);

        return row;
    }

    /**
     * 各要素表示フィールド保持ホルダー
     */
    static class ReviewOptionHolder {
        /**
         * getView fills these fields and stores the holder as the row tag.
         */
        TextView label = null;
        TextView selectedText = null;
        RatingBar ratingBar = null;
    }
}
