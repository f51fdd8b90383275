package app.home;

import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands horizontal swipes to the parent ViewPager only when the touched row is already at the
 * edge in the swipe's direction.
 */
public class TrendingEdgeTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * X of the last ACTION_DOWN, truncated to int. It is 0 before the first touch and after
     * ACTION_UP.
     */
    public int startX;

    public final HomeFragment owner;

    public TrendingEdgeTouchListener(HomeFragment owner) {
        this.owner = owner;
        this.startX = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) e.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving left of startX counts as start-to-end. No horizontal movement counts as
                // the other direction.
                boolean startToEnd = e.getX() < startX;
                // rv is the row touched. Its layout manager must be a LinearLayoutManager or the
                // cast throws.
                final LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
                if ((startToEnd && lm.findLastCompletelyVisibleItemPosition() == rv.getAdapter().getItemCount() - 1)
                        || (!startToEnd && lm.findFirstCompletelyVisibleItemPosition() == 0)) {
                    owner.viewPager.setUserInputEnabled(true);
                } else {
                    owner.viewPager.setUserInputEnabled(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                startX = 0;
                // Lifting the finger, or a cancelled gesture, always gives paging back.
                owner.viewPager.setUserInputEnabled(true);
                break;
        }
        // Never consumes the event, so the list still handles it.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
}
