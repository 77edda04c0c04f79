// Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment: w onCreateView,
// x onDestroyView, K the called flag, J requireContext.
package g1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class g_2 extends BottomSheetDialogFragment {
    public boolean K;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container);
    }

    public abstract View w(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        x();
    }

    public void x() {
        K = true;
    }

    public final Context J() { return requireContext(); }
}
