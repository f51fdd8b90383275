package listeners;

/**
 * The splash's listener for the ad SDK's initialisation; the splash needs nothing from it.
 */
public final class InitListener implements v3.c_2 {
    public static final InitListener INSTANCE = new InitListener();

    @Override
    public void a(v3.b_2 status) {
    }
}
