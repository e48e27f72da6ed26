package jp.co.valvilio.sdtd.pointcard.sdk;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Creates necessary fragments to display sample purchase learning screens.
 */
class UserGuideAdapter extends FragmentPagerAdapter {
  /**
   * Contains the mapping of sample purchase learning screens.
   */
  private ArrayList<UserGuideInfo> mTutorials = new ArrayList<>();

  /**
   * Starts viewpager with sample purchase learning mappings. The first mapping depends on whether the RPay option
   * is enabled or not.
   * @param fragmentManager Manager of fragments within foreground activity
   */
  public UserGuideAdapter(FragmentManager fragmentManager) {
    // The option is read only once, here, so changing it later does not alter the pages of an
    // existing adapter.
    super(fragmentManager);

    // Only the page-one image depends on the option. Both variants use the same page-one text, and
    // pages two and three are always the same.
    if (RPCManager.INSTANCE.isRPayOptionEnabled()) {
      mTutorials.add(0, new UserGuideInfo(R.drawable.rpcsdk_userguide_rpay_tutorial1,
          R.array.rpcsdk_userguide_text_page_1));
    } else {
      mTutorials.add(0, new UserGuideInfo(R.drawable.rpcsdk_userguide_tutorial1,
          R.array.rpcsdk_userguide_text_page_1));
    }
    // These three entries define getCount(), which must stay equal to TUTORIAL_COUNT in
    // UserGuideActivity.
    mTutorials.add(1, new UserGuideInfo(R.drawable.rpcsdk_userguide_tutorial2,
        R.array.rpcsdk_userguide_text_page_2));
    mTutorials.add(2, new UserGuideInfo(R.drawable.rpcsdk_userguide_tutorial3,
        R.array.rpcsdk_userguide_text_page_3));
  }

  @Override
  public int getCount() {
    return mTutorials.size();
  }

  @NonNull
  @Override
  public Fragment getItem(int i) {
    // The pager passes i from 0 to getCount() - 1. The resource ids go into a new fragment through
    // its arguments.
    return UserGuideFragment.newInstance(mTutorials.get(i).mImageId, mTutorials.get(i).mStringArrayId);
  }

  /**
   * Stores mapping of image and corresponding text for sample purchase learning screens.
   */
  public static class UserGuideInfo {
    /**
     * Contains drawable id which is used as image for each sample purchase learning screen.
     */
    public final int mImageId;
    /**
     * Contains array of strings which is used as different lines within text for each sample
     * purchase learning screen.
     */
    public final int mStringArrayId;

    public UserGuideInfo(int imageId, int stringArrayId) {
      mImageId = imageId;
      mStringArrayId = stringArrayId;
    }
  }
}
