// Stand-in for Firebase Database's token completion listener (not served here): keeps the token
// or the error it is given.
package c7;

public class d_2 implements l0_2.a_2 {

    public String token;
    public String error;

    /** onSuccess. */
    public void a(String token) {
        this.token = token;
    }

    /** onError. */
    public void b(String error) {
        this.error = error;
    }
}
