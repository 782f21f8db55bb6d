// Stand-in for androidx.databinding.DataBindingComponent (the data binding runtime's adapter holder).
package androidx.databinding;

public interface DataBindingComponent {
}
