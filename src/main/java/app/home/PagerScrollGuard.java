package app.home;

import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Locks ViewPager2 swiping during a drag on the row it is added to unless that row is already at
 * its edge. Swiping is given back on release.
 */
public class PagerScrollGuard implements RecyclerView.OnItemTouchListener {
    public final HomeFragment fragment;
    public int touchStartX;

    public PagerScrollGuard(HomeFragment fragment) {
        this.fragment = fragment;
        touchStartX = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Drag start point. Each MOVE compares against it to tell left from right.
                touchStartX = (int) e.getX();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Resetting on UP or CANCEL means the pager never stays locked after a gesture ends.
                touchStartX = 0;
                fragment.viewPager.setUserInputEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The pager may swipe only once the list has reached its edge in the drag direction
                boolean movingLeft = e.getX() < touchStartX;
                boolean atEdge;
                // A leftward drag checks against the last adapter position, any other against
                // position 0.
                if (movingLeft) {
                    atEdge = ((LinearLayoutManager) rv.getLayoutManager()).findLastCompletelyVisibleItemPosition()
                            == rv.getAdapter().getItemCount() - 1;
                } else {
                    atEdge = ((LinearLayoutManager) rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0;
                }

                fragment.viewPager.setUserInputEnabled(atEdge);
                break;
        }
        // Always false: this only observes touches and never steals them from the list.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

}
