package jp.co.valvilio.sdtd.pointcard.sdk;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The view pager adaptor for the user guide pages.
 */
public class UserGuideAdaptor extends FragmentPagerAdapter {
    /**
     * The list of objects of class <code>UserGuideInfo</code>.
     */
    private ArrayList<UserGuideInfo> guides = new ArrayList<>();

    public UserGuideAdaptor(FragmentManager fm) {
        super(fm);
        // Pages show in insertion order and getCount follows the list size, so adding a page only
        // needs another entry here.
        guides.add(0, new UserGuideInfo(R.drawable.rpcsdk_userguide_tutorial1));
        guides.add(1, new UserGuideInfo(R.drawable.rpcsdk_userguide_tutorial2));
        guides.add(2, new UserGuideInfo(R.drawable.rpcsdk_userguide_tutorial3));
    }

    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position the index which specify the position of the page.
     * @return the UserGuideFragment to be displayed.
     */
    @Override
    @NonNull
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position. A
        // position outside 0 to 2 throws IndexOutOfBoundsException.
        UserGuideFragment userGuideFragment = UserGuideFragment.newInstance(guides.get(position).imageResId);
        return userGuideFragment;
    }

    /**
     * Return the number of views available.
     *
     * @return the number of views available.
     */
    @Override
    public int getCount() {
        return guides.size();
    }

    /**
     * Holder of info about user guide.
     */
    static class UserGuideInfo {
        /**
         * The resource id of a drawable which specify the image of the page.
         */
        public int imageResId;

        /**
         * Construct new info about user guide.
         *
         * @param imageResId resource id of image of user guide.
         */
        public UserGuideInfo(int imageResId) {
            this.imageResId = imageResId;
        }
    }
}
