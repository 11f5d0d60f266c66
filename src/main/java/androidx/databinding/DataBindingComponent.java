package androidx.databinding;

/**
 * Generated in the app by the data binding compiler; databinding-runtime references it but does not ship it.
 * Empty: the app has no binding adapters.
 */
public interface DataBindingComponent {
}
