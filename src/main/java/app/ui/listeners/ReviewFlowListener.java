package app.ui.listeners;

/**
 * The player's review flow has finished; the app carries on as it was.
 */
public class ReviewFlowListener implements m6.a_2 {
    public static final ReviewFlowListener instance = new ReviewFlowListener();

    @Override
    public void g(m6.l_2 task) {
    }
}
