/*
 * Shows a bottom sheet with a tile-size dropdown and two switches. Each control is first filled
 * with a value read through a SettingsViewModel, then wired to write changes back through that
 * same view model. All reads finish before any listener is attached, and the binding lives only
 * from onCreateView to onDestroyView.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.binding.SettingsBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.raldanor.shareas.R;

import m2.Intrinsics;

import app.databinding.core.ViewDataBinding;

import app.settings.ReadCpuDisabledTask;
import app.settings.ReadFp16Task;
import app.settings.ReadTileSizeTask;
import app.settings.SettingsViewModel;

public final class SettingsFragment extends BottomSheetDialogFragment {
    public SettingsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.e(layoutInflater, "inflater");
        binding = (SettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_upscale_settings, viewGroup, false, null);
        // A new view model is built on every onCreateView() call and shared by all three listeners.
        SettingsViewModel settingsViewModel = new SettingsViewModel(requireContext());
        SettingsBinding dropdownTextBinding = binding;
        Intrinsics.b(dropdownTextBinding);
        // Each read is handed to v2.v_2.o and its result is cast straight to the expected type:
        // Number here, Boolean for the two flags. The tile size is shown as its decimal string, so
        // 512 becomes "512".
        Number v = (Number) v2.v_2.o(new ReadTileSizeTask(settingsViewModel, null));
        String valueOf = String.valueOf(v.intValue());
        // Passing false to setText stops the dropdown from filtering, so it still offers every
        // item rather than only those that match the current text.
        dropdownTextBinding.dropdown.setText(valueOf, false);
        SettingsBinding flagBinding = binding;
        Intrinsics.b(flagBinding);
        Boolean flag = (Boolean) v2.v_2.o(new ReadFp16Task(settingsViewModel, null));
        boolean bool = flag.booleanValue();
        // secondSwitch shows the ReadFp16Task result and firstSwitch shows the ReadCpuDisabledTask
        // result; the listeners below keep the same pairing, kind 0 on secondSwitch and kind 1 on
        // firstSwitch.
        flagBinding.secondSwitch.setChecked(bool);
        SettingsBinding altFlagBinding = binding;
        Intrinsics.b(altFlagBinding);
        Boolean altFlag = (Boolean) v2.v_2.o(new ReadCpuDisabledTask(settingsViewModel, null));
        boolean bool2 = altFlag.booleanValue();
        altFlagBinding.firstSwitch.setChecked(bool2);
        // Listeners are attached only after the initial values are set, so the setChecked calls
        // above do not fire CheckedChangeListener and write those values straight back.
        SettingsBinding dropdownListenerBinding = binding;
        Intrinsics.b(dropdownListenerBinding);
        ItemClickListener itemClickListener = new ItemClickListener(settingsViewModel);
        dropdownListenerBinding.dropdown.setOnItemClickListener(itemClickListener);
        SettingsBinding flagListenerBinding = binding;
        Intrinsics.b(flagListenerBinding);
        CheckedChangeListener flagListener = new CheckedChangeListener(this, settingsViewModel, 0);
        flagListenerBinding.secondSwitch.setOnCheckedChangeListener(flagListener);
        SettingsBinding altFlagListenerBinding = binding;
        Intrinsics.b(altFlagListenerBinding);
        CheckedChangeListener altFlagListener = new CheckedChangeListener(this, settingsViewModel, 1);
        altFlagListenerBinding.firstSwitch.setOnCheckedChangeListener(altFlagListener);
        SettingsBinding rootBinding = binding;
        Intrinsics.b(rootBinding);
        View root = rootBinding.c;
        Intrinsics.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the inflated views be released; the listeners hold only the
        // view model and this fragment.
        this.binding = null;
    }
}
