/*
 * Stateless, so the one INSTANCE can be passed wherever an initialisation listener is needed. The
 * completion status it receives is ignored.
 */
package listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The splash's listener for the ad SDK's initialisation; the splash needs nothing from it.
 */
public final class InitListener implements OnInitializationCompleteListener {
    public static final InitListener INSTANCE = new InitListener();

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
