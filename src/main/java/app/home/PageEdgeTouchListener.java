/*
 * Decides, while a finger drags across a horizontal RecyclerView row, whether HomeFragment's
 * ViewPager may take the gesture. It records x when the finger goes down. On each move it enables
 * pager input only if the row has already reached the end it is being pulled past. Lifting or
 * cancelling always enables pager input again.
 */
package app.home;

import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageEdgeTouchListener implements RecyclerView.OnItemTouchListener {

    public final HomeFragment fragment;

    /**
     * x of the last ACTION_DOWN, cut to an int, and set back to 0 when the gesture ends.
     */
    public int startX;

    public PageEdgeTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
        this.startX = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) e.getX();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                startX = 0;
                fragment.viewPager.setUserInputEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The pager only takes the swipe once the row is scrolled to the edge it moves past
                boolean moveViewPager = false;

                // A leftward drag scrolls toward the end. Example: startX 300, x 250, 10 items and
                // the last fully visible at 9 gives true. With no items both sides are -1
                // (NO_POSITION), so leftward drags also pass.
                moveViewPager |= e.getX() < startX
                        && ((LinearLayoutManager) rv.getLayoutManager())
                        .findLastCompletelyVisibleItemPosition() == rv.getAdapter().getItemCount() - 1;

                // Rightward or still drags need item 0 fully visible. With no items the first
                // position is -1, so these drags keep the pager off.
                moveViewPager |= e.getX() >= startX
                        && ((LinearLayoutManager) rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition()
                        == 0;

                if (!moveViewPager) {
                    fragment.viewPager.setUserInputEnabled(false);
                } else {
                    fragment.viewPager.setUserInputEnabled(true);
                }
                break;
        }
        // Returning false never claims the gesture, so the row scrolls as usual and this only
        // switches pager input.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // No Action required
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // No Action required
    }

}
