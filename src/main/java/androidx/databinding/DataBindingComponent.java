package androidx.databinding;

/**
 * The data-binding compiler's generated component: a getter for each class that holds instance
 * binding adapters. The layouts of this app bind through static adapters only, so it has none;
 * the bindings take it in their constructors and the mappers pass it on.
 */
public interface DataBindingComponent {
}
