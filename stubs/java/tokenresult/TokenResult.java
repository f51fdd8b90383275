// Stand-in for Firebase's GetTokenResult (not served here).
package tokenresult;

public class TokenResult {

    private final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public String token() {
        return token;
    }
}
