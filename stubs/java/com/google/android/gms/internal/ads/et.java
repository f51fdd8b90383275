// Stand-in for the Google Mobile Ads SDK's transport stream reader (internal, not served here): its section readers by pid and their count.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import engine.SectionAdapter;

public class et {
    public final SparseArray<SectionAdapter> e = new SparseArray<>();
    public int k;
}
