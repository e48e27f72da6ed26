/*
 * Supplies category rows, each with a name and a drawable, and defines the fixed set of categories
 * with their numeric flags and icon resources. getView inflates a row once, keeps its name and
 * image views in a CategoryListHolder stored as the view tag, and rebinds them from the
 * CategoryInfo at the given position. CategoryData gives each constant an integer flag, looks a
 * constant up from that flag, and picks the dark-gray genre icon for it.
 */
package jp.co.valvilio.android.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.bean.CategoryInfo;

/**
 * The adapter for the category list.
 */
public class CategoryListAdapter extends ArrayAdapter<CategoryInfo> {
    private List<CategoryInfo> categories;

    private LayoutInflater inflater;

    /**
     * The view holder for the category rows.
     */
    static class CategoryListHolder {
        TextView nameView = null;
        ImageView imageView = null;
    }

    /**
     * A recycled convertView brings its holder in the tag, so only new rows are inflated and
     * searched. Name and image are both reset on every call, so no value from an earlier position
     * remains.
     */
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = convertView;
        CategoryListHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.category_row, null);
            holder = new CategoryListHolder();
            holder.nameView = (TextView) view.findViewById(R.id.categoryName);
            holder.imageView = (ImageView) view.findViewById(R.id.categoryImage);
            view.setTag(holder);
        } else {
            holder = (CategoryListHolder) view.getTag();
        }

        final CategoryInfo category = categories.get(position);
        holder.nameView.setText(category.getCategoryName());
        holder.imageView.setImageDrawable(category.getCategoryImage());
        return view;
    }

    /**
     * The enum to collect categoy data of dynamic contents.
     */
    public static enum CategoryData {

        /** Fashion category. */
        FASHION(0),
        /** E/PC category. */
        PC(1),
        /** Gourmet category. */
        GOURMET(2),
        /** Interior category. */
        INTERIOR(3),
        /** Sports category. */
        SPORTS(4),
        /** Beauty category. */
        BEAUTY(5),
        /** Kids category. */
        KIDS(6),
        /** flowers category. */
        PET(7),
        /** Game category. */
        GAME(8),
        /** Service category. */
        SERVICE(9);

        /**
         * Numeric identifier of the category, equal to its declaration position from 0 to 9. The
         * int valueOf overload searches on this value.
         */
        private int flg;

        CategoryData(final int flag) {
            this.flg = flag;
        }

        /**
         * Returns the flag as text, so GOURMET prints as "2" rather than as its constant name.
         */
        @Override
        public String toString() {
            return Integer.toString(this.flg);
        }

        /**
         * Getter of the category flag.
         *
         * @return category flag acquired
         */
        public int flg() {
            return flg;
        }

        /**
         * Getter for the category resource id.
         *
         * @return the category resource id.
         */
        public int imageResource() {
            // Each of the ten constants has its own case, so no current constant reaches the
            // default branch and its result of 0. PC maps to the TV icon and PET to the flower
            // icon.
            int resId = 0;
            switch (this) {
                case FASHION:
                    resId = R.drawable.icon_genre_fashion_dark_gray;
                    break;
                case PC:
                    resId = R.drawable.icon_genre_tv_dark_gray;
                    break;
                case GOURMET:
                    resId = R.drawable.icon_genre_gourmet_dark_gray;
                    break;
                case INTERIOR:
                    resId = R.drawable.icon_genre_interior_dark_gray;
                    break;
                case SPORTS:
                    resId = R.drawable.icon_genre_sports_dark_gray;
                    break;
                case BEAUTY:
                    resId = R.drawable.icon_genre_beauty_dark_gray;
                    break;
                case KIDS:
                    resId = R.drawable.icon_genre_kids_dark_gray;
                    break;
                case PET:
                    resId = R.drawable.icon_genre_flower_dark_gray;
                    break;
                case GAME:
                    resId = R.drawable.icon_genre_game_dark_gray;
                    break;
                case SERVICE:
                    resId = R.drawable.icon_genre_service_dark_gray;
                    break;
                default:
                    break;
            }

            return resId;
        }

        /**
         * Acquire dynamic category data from the category identifer.
         *
         * @param categoryId category identifer to acquire CategoryData
         * @return enum data dynamic acquired
         */
        public static CategoryData valueOf(final int categoryId) {
            // Stays null unless some flag matches. For example, 4 yields SPORTS, while 10 or -1
            // yields null, so callers must check the result.
            CategoryData result = null;
            // Overloads the built-in valueOf(String) by taking the numeric flag; the first
            // constant whose flag matches ends the loop.
            for (final CategoryData data : CategoryData.values()) {
                if (data.flg() == categoryId) {
                    result = data;
                    break;
                }
            }
            return result;
        }
    }

    /** Empty constructor. */
    protected CategoryListAdapter() {
        super(null, 0);
    }
}
