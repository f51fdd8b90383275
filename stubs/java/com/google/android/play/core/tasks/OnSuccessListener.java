// Stand-in for the Play Core library's OnSuccessListener (the Play Store is not here).
package com.google.android.play.core.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
