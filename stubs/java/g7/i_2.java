// Stand-in for Firebase Database's QueryParams (not served here): the default (whole node).
package g7;

public class i_2 {

    public static final i_2 i = new i_2();
}
