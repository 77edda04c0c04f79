// Stands for androidx.activity.ComponentActivity: i getOnBackPressedDispatcher, c getViewModelStore,
// a getDefaultViewModelCreationExtras, h getDefaultViewModelProviderFactory.
package b;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class o_2 extends AppCompatActivity {
    public final F_2 i() { return new F_2(getOnBackPressedDispatcher()); }
    public final ViewModelStore c() { return getViewModelStore(); }
    public final CreationExtras a() { return getDefaultViewModelCreationExtras(); }
    public final ViewModelProvider.Factory h() { return getDefaultViewModelProviderFactory(); }
}
