// Stand-in for Firebase Auth's InternalAuthProvider (not served here).
package authbridge;

import tokens.TokenListener;

public interface AuthSource {

    /** getAccessToken: a task with a tokenresult.TokenResult. */
    y4.g_2 fetchToken(boolean forceRefresh);

    void addTokenListener(TokenListener listener);
}
