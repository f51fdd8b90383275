// Stand-in for the Play asset pack library's context provider (an SDK internal, not served here).
package packs;

import android.content.Context;

public interface ContextHolder {
    Context getContext();
}
