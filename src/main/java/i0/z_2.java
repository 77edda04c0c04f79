// Stands for androidx.fragment.app.Fragment, as i0.Fragment.
package i0;

public abstract class z_2 extends Fragment {
}
