// Stands for androidx.fragment.app.Fragment: u onAttach, v onCreate, w onCreateView, y onDestroyView,
// z onDestroy; K the called flag, I requireActivity, J requireContext, g getActivity, l getResources,
// O startActivity, h getChildFragmentManager.
package i0;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.fragment.app.FragmentManager;

/**
 * Routes onAttach, onCreate and onCreateView through the overridable methods u, v and w, which by
 * default call the framework versions, so subclasses reach super through them. onDestroyView and
 * onDestroy run the framework step first, then y and z; both set K by default.
 */
public abstract class Fragment extends androidx.fragment.app.Fragment {
    public boolean K;

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException unless the host context is a C_2.
        u((C_2) context);
    }

    public void u(C_2 context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        v(savedInstanceState);
    }

    public void v(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved state is not passed on: w gets only the inflater and container, and calls
        // super with null.
        return w(inflater, container);
    }

    public View w(LayoutInflater inflater, ViewGroup container) {
        // The base Fragment returns no view here unless a layout id was given to its constructor.
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // y runs after the framework has destroyed the view.
        y();
    }

    public void y() {
        K = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        z();
    }

    public void z() {
        K = true;
    }

    /**
     * requireActivity throws when detached, and the cast fails for a host that is not a C_2.
     */
    public final C_2 I() { return (C_2) requireActivity(); }
    public final Context J() { return requireContext(); }
    /**
     * Null when detached; casting null passes it through.
     */
    public final C_2 g() { return (C_2) getActivity(); }
    public final Resources l() { return getResources(); }
    public final void O(Intent intent) { startActivity(intent); }
    public final FragmentManager h() { return getChildFragmentManager(); }
}
