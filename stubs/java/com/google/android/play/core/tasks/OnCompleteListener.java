// Stand-in for the Play Core library's OnCompleteListener (the Play Store is not here).
package com.google.android.play.core.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
