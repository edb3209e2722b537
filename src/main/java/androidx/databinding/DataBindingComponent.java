package androidx.databinding;

/**
 * The component interface the data-binding compiler would generate. The layouts declare no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
