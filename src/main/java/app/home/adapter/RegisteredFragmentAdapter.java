/*
 * Supplies the pager's pages and keeps a lookup from each position to the fragment currently
 * attached there. instantiateItem records whatever fragment the base class returns, whether
 * getItem just created it or it was restored. destroyItem drops the entry, so getFragment returns
 * null for a page that is not alive.
 */
package app.home.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.video.fragments.DownloadFragment;
import app.video.fragments.FavouriteFragment;
import app.video.fragments.HomeFragment;
import app.video.fragments.TrendingFragment;

/**
 * The four pages of MainActivity: Home, Trending, Favourite, Download. fragments holds each page
 * while it exists.
 */
public class RegisteredFragmentAdapter extends FragmentStatePagerAdapter {

    public RegisteredFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public SparseArray<Fragment> fragments = new SparseArray<>();

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0, 1 or 2 falls through to the download page. getCount keeps
        // positions within 0 to 3.
        if (position == 0) {
            return new HomeFragment();
        } else if (position == 1) {
            return new TrendingFragment();
        } else if (position == 2) {
            return new FavouriteFragment();
        }
        return new DownloadFragment();
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }
}
