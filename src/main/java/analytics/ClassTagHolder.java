/*
 * Singleton holding its own simple class name, "ClassTagHolder", computed once when the class is
 * initialized.
 */
package analytics;

public final class ClassTagHolder {
    public static final ClassTagHolder INSTANCE = new ClassTagHolder();
    public static final String CLASS_NAME;

    static {
        String simpleName = ClassTagHolder.class.getSimpleName();
        CLASS_NAME = simpleName;
    }
}
