// Stand-in for androidx.databinding.ViewDataBinding (the data binding runtime's base binding class).
package androidx.databinding;

public abstract class ViewDataBinding {
}
