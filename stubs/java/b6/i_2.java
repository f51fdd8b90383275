// Stand-in for the Play in-app update library's context module (the Play Store is not here).
package b6;

import android.content.Context;

public class i_2 {

    public final Context a;

    public i_2(Context context) {
        this.a = context;
    }
}
