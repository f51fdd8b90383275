// Stand-in for the Play Core library's TaskExecutors (the Play Store is not here): MAIN_THREAD.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class TaskExecutors {

    public static final Executor MAIN_THREAD = y4.i_2.a;
}
