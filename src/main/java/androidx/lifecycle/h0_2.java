// Stands for androidx.lifecycle.ViewModel.
package androidx.lifecycle;

public abstract class h0_2 extends ViewModel {
}
