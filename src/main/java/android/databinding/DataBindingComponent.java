package android.databinding;

/**
 * Every binding adapter the bindings call is static, so the component carries no getters and no
 * default component has to be set.
 */
public interface DataBindingComponent {
}
