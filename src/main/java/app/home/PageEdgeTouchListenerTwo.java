package app.home;

import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same edge rule as PageEdgeTouchListener, added to the g_ row.
 */
public class PageEdgeTouchListenerTwo implements RecyclerView.OnItemTouchListener {
    public final HomeFragment fragment;
    public int startX;

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    public PageEdgeTouchListenerTwo(HomeFragment homeFragment) {
        this.fragment = homeFragment;
        this.startX = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getAction()) {
            // 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE.
            case 0:
                this.startX = (int) e.getX();
                break;
            case 1:
                this.startX = 0;
                this.fragment.viewPager.setUserInputEnabled(true);
                break;
            case 2:
                // The pager only takes the swipe once the row is scrolled to the edge it moves past
                boolean moveViewPager = (e.getX() < ((float) this.startX) && ((LinearLayoutManager) this.fragment.recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == this.fragment.recyclerView.getAdapter().getItemCount() - 1) | (e.getX() >= ((float) this.startX) && ((LinearLayoutManager) this.fragment.recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0);
                // The single | evaluates both direction tests. Each && still skips the
                // layout-manager lookup when its direction does not match, and an x equal to
                // startX counts as rightward.
                if (moveViewPager) {
                    this.fragment.viewPager.setUserInputEnabled(true);
                    break;
                } else {
                    this.fragment.viewPager.setUserInputEnabled(false);
                    break;
                }
        }
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }
}
