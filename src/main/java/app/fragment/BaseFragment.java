// Stands for androidx.fragment.app.Fragment, as i0.z_2.
package app.fragment;

public abstract class BaseFragment extends i0.z_2 {
}
