// Stand-in for the Google Mobile Ads SDK's AdError (not served here): a code, a message and a
// domain.
package com.google.android.gms.ads;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }

    /** The error in the form handed across to the SDK's listeners. */
    public a_2 a() {
        return this;
    }
}
