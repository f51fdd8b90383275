// Stand-in for the Play Core library's Task (the Play Store is not here): the stand-ins answer at
// once, so a task is made already successful with its result.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class Task {

    private final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public Task addOnSuccessListener(Executor executor, final OnSuccessListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    /** Called on the main thread. */
    public Task addOnCompleteListener(final OnCompleteListener listener) {
        TaskExecutors.MAIN_THREAD.execute(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }

    public boolean isSuccessful() {
        // Always true: no task here can fail, unlike the library, whose tasks can end with an
        // exception.
        return true;
    }

    public Object getResult() {
        return result;
    }
}
