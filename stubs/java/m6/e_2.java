// Stand-in for the Play Core library's TaskExecutors (the Play Store is not here): MAIN_THREAD.
package m6;

import java.util.concurrent.Executor;

public class e_2 {

    public static final Executor a = y4.i_2.a;
}
