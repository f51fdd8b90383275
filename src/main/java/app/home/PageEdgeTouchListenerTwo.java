/*
 * Keeps the ViewPager from stealing a horizontal drag from this RecyclerView row until the row
 * reaches the end in the drag's direction. It records the touch-down x, and on each move it
 * enables or disables the pager's user input. GalleryResponseCallback attaches it to the g_ row.
 */
package app.home;

import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageEdgeTouchListenerTwo implements RecyclerView.OnItemTouchListener {
    public final HomeFragment fragment;
    /**
     * Set on ACTION_DOWN and reset to 0 on ACTION_UP or ACTION_CANCEL.
     */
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
            // 0, 1, 2 and 3 are MotionEvent.ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL.
            case 0:
                this.startX = (int) e.getX();
                break;
            case 3:
            case 1:
                this.startX = 0;
                this.fragment.viewPager.setUserInputEnabled(true);
                break;
            case 2:
                // The pager only takes the swipe once the row is scrolled to the edge it moves past
                boolean moveViewPager = (e.getX() < ((float) this.startX) && ((LinearLayoutManager) rv.getLayoutManager()).findLastCompletelyVisibleItemPosition() == rv.getAdapter().getItemCount() - 1) | (e.getX() >= ((float) this.startX) && ((LinearLayoutManager) rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0);
                if (moveViewPager) {
                    this.fragment.viewPager.setUserInputEnabled(true);
                    break;
                } else {
                    this.fragment.viewPager.setUserInputEnabled(false);
                    break;
                }
        }
        // The listener always returns false, so it never takes the touch stream from the row.
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }
}
