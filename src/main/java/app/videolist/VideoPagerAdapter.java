/*
 * Serves the given list of Fragment instances to a ViewPager2 through FragmentStateAdapter, one
 * page per list entry, in list order.
 */
package app.videolist;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class VideoPagerAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public VideoPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance stored at that index; the list's size sets the page count.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
