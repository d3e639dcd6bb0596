package androidx.databinding;

/**
 * The component interface the data binding compiler generates for the app (Android builds
 * generate it; this build has no binding adapters that need instances, so it has no methods).
 */
public interface DataBindingComponent {
}
