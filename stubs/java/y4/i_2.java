// Stand-in for Google Play services' TaskExecutors (not served here): MAIN_THREAD.
package y4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i_2 {

    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
