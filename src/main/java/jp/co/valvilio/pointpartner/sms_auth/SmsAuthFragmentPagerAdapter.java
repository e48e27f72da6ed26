/*
 * Serves a caller-supplied array of fragments and a parallel array of titles to a pager. Both
 * arrays start empty, so getCount is 0 until setFragments is called.
 */
package jp.co.valvilio.pointpartner.sms_auth;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

@SuppressWarnings("WeakerAccess")
public class SmsAuthFragmentPagerAdapter extends FragmentPagerAdapter {

    public Fragment[] fragments = new Fragment[0];
    public String[] titles = new String[0];

    public SmsAuthFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(Fragment[] fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, and getPageTitle throws for any position beyond the
     * titles array's length.
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
