// Stand-in for the Play library's builder check (the Play Store is not here).
package m;

public class a_2 {

    /** checkBuilderRequirement: the module must have been set. */
    public static void d(Object module, Class<?> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
