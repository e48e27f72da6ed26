/*
 * Pager adapter that shows one styled text span per page in the rank layout, choosing white text
 * when the stored user rank reads "5" and black otherwise. Because getItemPosition always reports
 * POSITION_NONE, a data-set change makes the pager rebuild every page, so a colour change from a
 * new rank takes effect on all pages.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.utility;

import android.support.v4.view.PagerAdapter;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.sdtd.pointcard.sdk.R;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCPreferenceUtils;

public class RankSlideAdapter extends PagerAdapter {

  /**
   * Null gives zero pages.
   */
  private List<SpannableString> spans;

  /**
   * Creates the adapter for the given list of spans.
   *
   * @param spans the list of span. If null, slider will be empty.
   */
  public RankSlideAdapter(List<SpannableString> spans) {
    this.spans =  spans;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position){
    return createView(container, position);
  }

  public View createView(ViewGroup container, int position) {
    LayoutInflater inflater = LayoutInflater.from(container.getContext());
    View view = inflater.inflate(R.layout.rpcsdk_viewpager_rank,container, false);

    TextView Title = (TextView) view.findViewById(R.id.limited_term_points_title);
    Title.setText(spans.get(position));
    // The rank from preferences is turned into a string and compared with "5" case-insensitively;
    // any other value gives black.
    String rank = String.valueOf(RPCPreferenceUtils.getUserRank(container.getContext()));
    if (rank.equalsIgnoreCase("5")) {
      Title.setTextColor(container.getContext().getResources().getColor(R.color.rpcsdk_white));
    } else {
      Title.setTextColor(container.getContext().getResources().getColor(R.color.rpcsdk_black));
    }
    container.addView(view);
    return view ;
  }
  @Override
  public int getItemPosition(Object object) {
    // Treating every page as gone means notifyDataSetChanged destroys and recreates all pages
    // rather than reusing them.
    return PagerAdapter.POSITION_NONE;
  }
  @Override
  public int getCount() {
    return spans == null ? 0 : spans.size();
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
