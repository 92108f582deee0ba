// Stand-in for the androidx.databinding.DataBindingComponent the data-binding compiler generates (not served by
// any registry here). This app's bindings use static binding adapters only, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
