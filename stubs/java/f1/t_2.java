// Stand-in for the Play in-app update library's component builder (the Play Store is not here):
// holds the module it is given.
package f1;

public class t_2 {

    public Object p;

    public t_2(int kind) {
    }
}
