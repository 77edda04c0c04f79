/*
 * Shows a pager page that asks for storage access and reports which permissions are held.
 * onCreateView wires the page's buttons to pager navigation, a permission request launcher and
 * TileRequestClickListener; onResume then relabels the page each time the user returns. When every
 * needed permission holds, the right button is relabelled and rewired away from the permission
 * request.
 */
package app.ui;

import com.raldanor.shareas.R;
import app.callback.ClickCallback;
import app.fragment.BaseFragment;
import app.binding.EditorBinding;
import app.databinding.core.ViewDataBinding;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager2.widget.ViewPager2;
import androidx.core.view.ViewCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class StoragePermissionFragment extends BaseFragment {
    public EditorBinding binding;

    @Override
    public final void onResume() {
        boolean mediaImagesGranted = true;
        super.onResume();
        // With all access held, both helper texts confirm it, leftButton hides, and rightButton
        // gets new text and a TileRequestClickListener of kind 1 in place of the launcher-backed
        // ClickCallback set in onCreateView; returning skips the partial checks.
        if (this.hasStoragePermission()) {
            EditorBinding binding = this.binding;
            m2.h_2.b(binding);
            binding.emailLayout.setHelperText(this.getString(R.string.manage_external_access_granted));

            binding = this.binding;
            m2.h_2.b(binding);
            binding.passwordLayout.setHelperText(this.getString(R.string.manage_external_access_granted));

            binding = this.binding;
            m2.h_2.b(binding);
            binding.leftButton.setVisibility(View.INVISIBLE);

            binding = this.binding;
            m2.h_2.b(binding);
            CharSequence buttonText = this.getString(2131886107);
            binding.rightButton.setText(buttonText);

            binding = this.binding;
            m2.h_2.b(binding);
            binding.rightButton.setOnClickListener(new TileRequestClickListener(this, 1));
            return;
        }
        // Otherwise, on API 33 and up each permission that is held gets its own helper text:
        // all-files access on emailLayout and READ_MEDIA_IMAGES on passwordLayout. Below 33
        // nothing changes here.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.READ_MEDIA_IMAGES") != 0) {
                mediaImagesGranted = false;
            }
            if (Environment.isExternalStorageManager()) {
                EditorBinding binding = this.binding;
                m2.h_2.b(binding);
                binding.emailLayout.setHelperText(this.getString(R.string.manage_external_access_granted));
            }
            if (mediaImagesGranted) {
                EditorBinding binding = this.binding;
                m2.h_2.b(binding);
                binding.passwordLayout.setHelperText(this.getString(R.string.manage_external_access_granted));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        m2.h_2.e(view, "view");
        View fabView = view.findViewById(R.id.fab);
        // Window insets on the fab are handled by AppBarInsetsListener with kind 1.
        AppBarInsetsListener insetsListener = new AppBarInsetsListener(view, 1);
        ViewCompat.setOnApplyWindowInsetsListener(fabView, insetsListener);
    }

    /**
     * On API 33 and up, READ_MEDIA_IMAGES and all-files access must both hold. Below 33, only
     * READ_EXTERNAL_STORAGE is checked. A result of 0 from ContextCompat.checkSelfPermission counts as held.
     */
    public final boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            boolean readImagesGranted = ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.READ_MEDIA_IMAGES") == 0;
            boolean manageExternalStorageGranted = Environment.isExternalStorageManager();

            if (!(readImagesGranted && manageExternalStorageGranted)) {
                return false;
            }
        } else {
            boolean externalStorageGranted = ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0;
            if (!externalStorageGranted) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m2.h_2.e(inflater, "inflater");
        EditorBinding b = (EditorBinding) ViewDataBinding.e0(inflater, 2131492920, container, false, null);

        this.binding = b;

        // The pager comes from the hosting activity, which must hold a ViewPager2 with id pager.
        ViewPager2 pager = (ViewPager2) this.requireActivity().findViewById(R.id.pager);

        View root = b.c;
        final FloatingActionButton fab = root.findViewById(R.id.fab);
        // The fab and leftButton both use PagerNextClickListener, with kinds 0 and 1.
        fab.setOnClickListener(new PagerNextClickListener(this, pager, 0));

        b.toolbar.setNavigationOnClickListener((View.OnClickListener) (new TileRequestClickListener(this, 0)));

        // Below API 33 only one permission applies, so passwordLayout is hidden and emailInput
        // gets the no-permission text.
        if (Build.VERSION.SDK_INT < 33) {
            this.binding.passwordLayout.setVisibility(View.GONE);
            b.emailInput.setText(R.string.no_storage_permission);
        }

        // A new launcher is registered each time the view is created; when the requested
        // permission is granted, passwordLayout shows the granted text without waiting for
        // onResume.
        final ActivityResultLauncher requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                this.binding.passwordLayout.setHelperText(this.getString(R.string.manage_external_access_granted));
            }
        });

        EditorBinding binding = this.binding;
        m2.h_2.b(binding);
        // rightButton starts as ClickCallback kind 4 holding the launcher; onResume may later
        // replace it.
        binding.rightButton.setOnClickListener(new ClickCallback(4, requestPermissionLauncher));

        binding = this.binding;
        m2.h_2.b(binding);
        binding.leftButton.setOnClickListener((View.OnClickListener) (new PagerNextClickListener(this, pager, 1)));
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
    
}
