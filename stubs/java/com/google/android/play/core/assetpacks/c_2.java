// Stand-in for the Play asset pack library's split manager (not served here): the context and pack storage it works with.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import packs.PackStore;

public class c_2 {
    public final Context context;
    public final PackStore store;

    public c_2(Context context, PackStore store) {
        this.context = context;
        this.store = store;
    }
}
