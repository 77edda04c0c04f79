// Stands for androidx.fragment.app.FragmentActivity, the host of the app's fragments.
package i0;

public abstract class C_2 extends androidx.appcompat.app.AppCompatActivity {
}
