/*
 * Resolves an inflated layout to the binding object built for it. A layout id is first turned into
 * a case number through the static layoutIds table. The view's string tag is then checked against
 * the single tag that case accepts before a binding is returned; an id missing from the table
 * yields null. Four cases assemble the binding from an array of child views and request its first
 * rebind, while the rest pass the view straight to a binding constructor. The multi-view overload
 * only checks a tag, and the tag-to-id and BR-name lookups return 0 and null.
 */
package com.raldanor.shareas;

import app.binding.AppBarBindingImpl;
import app.binding.ButtonGroupBindingImpl;
import app.binding.ChipPanelBindingImpl;
import app.binding.EditorBindingImpl;
import app.binding.AuthFormBindingImpl;
import app.binding.FormBindingImpl;
import app.binding.ImageItemBindingImpl;
import app.binding.MainToolbarBindingImpl;
import app.binding.PagerBindingImpl;
import app.binding.ScrollableImageBindingImpl;
import app.binding.SettingsBindingImpl;
import app.binding.SliderBindingImpl;
import app.binding.SliderSummaryBindingImpl;
import app.binding.ToolbarInputBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.core.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout;
import com.raldanor.shareas.view.ScrollableImageView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled once in the static initializer and read by both getDataBinder overloads; keys are
   * layout ids and values are the case numbers 1 to 14 used by the switch.
   */
  public static final SparseIntArray layoutIds;

  static  {
    // layout resource id -> binding case
    SparseIntArray ids = new SparseIntArray(14);
    // Each case number appears once, so every listed layout reaches exactly one switch branch; for
    // example 2131492912 maps to 5, which accepts only the tag "layout/fragment_blur_0" and
    // returns a SliderBindingImpl.
    ids.put(2131492892, 1);
    ids.put(2131492893, 2);
    ids.put(2131492894, 3);
    ids.put(2131492895, 4);
    ids.put(2131492912, 5);
    ids.put(2131492913, 6);
    ids.put(2131492914, 7);
    ids.put(2131492915, 8);
    ids.put(2131492916, 9);
    ids.put(2131492917, 10);
    ids.put(2131492918, 11);
    ids.put(2131492919, 12);
    ids.put(2131492920, 13);
    ids.put(2131492921, 14);
    layoutIds = ids;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Only the base adapters mapper is listed as a dependency, so that library's mapper is
    // consulted alongside this one.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no entry maps to 0, so a layout not in
    // the table skips the switch and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the table lookup, so views of unknown layouts are never
      // required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A matched case either returns a binding or throws IllegalArgumentException naming the
      // received tag; none of the fourteen cases falls through to the final return.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_history_0".equals(tag)) {
            // The count passed in is one more than the highest index read below (0 to 7), and each
            // cast assumes the view type stored at that position, so a change to the layout's
            // structure means updating the count and the indices together.
            Object[] bindings = ViewDataBinding.g0(view, 8, AppBarBindingImpl.viewIdMap);
            AppBarLayout appBar = (AppBarLayout) bindings[1];
            Button firstButton = (Button) bindings[3];
            Button secondButton = (Button) bindings[4];
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            ImageView imageView = (ImageView) bindings[7];
            ConstraintLayout emptyLayout = (ConstraintLayout) bindings[6];
            ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
            AppBarBindingImpl binding = new AppBarBindingImpl(view, appBar, firstButton, secondButton, rootLayout, recyclerView, emptyLayout);
            // All dirty bits are set while the binding is wired up, then narrowed to 1 inside the
            // binding's monitor just before requestRebind; every case that builds from an array
            // repeats this same sequence.
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // 2131296450 is the data binding root tag id
            view.setTag(2131296450, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          // Reached when the layout id is in the table but the view carries some other tag, for
          // example the tag of a different layout.
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_main_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.g0(view, 12, ScrollableImageBindingImpl.viewIdMap);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            FrameLayout frameLayout = (FrameLayout) bindings[11];
            FloatingToolbarLayout floatingToolbar = (FloatingToolbarLayout) bindings[6];
            LinearLayout contentLayout = (LinearLayout) bindings[3];
            MaterialButton backButton = (MaterialButton) bindings[4];
            ScrollableImageView imageView = (ScrollableImageView) bindings[2];
            ProgressBar progressBar = (ProgressBar) bindings[1];
            MaterialButton shareButton = (MaterialButton) bindings[9];
            MaterialButton saveButton = (MaterialButton) bindings[8];
            MaterialButton deleteButton = (MaterialButton) bindings[7];
            FloatingActionButton fab = (FloatingActionButton) bindings[10];
            ConstraintLayout footerLayout = (ConstraintLayout) bindings[5];
            ScrollableImageBindingImpl binding = new ScrollableImageBindingImpl(view, rootLayout, contentLayout, backButton, imageView, shareButton, saveButton, deleteButton, fab,
                footerLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131296450, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_start_0".equals(tag)) {
            // The simpler cases check the tag and pass only the view, with no array, dirty-flag or
            // rebind steps done here.
            return new ImageItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_welcome_0".equals(tag)) {
            // Two positions are read: the root layout at index 0 and the pager at index 1.
            Object[] bindings = ViewDataBinding.g0(view, 2, PagerBindingImpl.viewIdMap);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ViewPager2 pager = (ViewPager2) bindings[1];
            PagerBindingImpl binding = new PagerBindingImpl(view, rootLayout, pager);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131296450, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_blur_0".equals(tag)) {
            return new SliderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_blur is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_brightness_0".equals(tag)) {
            return new SliderSummaryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_brightness is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_crop_0".equals(tag)) {
            return new ButtonGroupBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_editor_0".equals(tag)) {
            // Twenty-two positions are read, and the constructor takes its views in its own
            // parameter order rather than in index order, so a reordered layout has to be checked
            // against both the casts and the argument list.
            Object[] bindings = ViewDataBinding.g0(view, 22, ChipPanelBindingImpl.viewIdMap);
            AppBarLayout appBar = (AppBarLayout) bindings[1];
            Button firstButton = (Button) bindings[7];
            MaterialButton materialButton = (MaterialButton) bindings[3];
            Button secondButton = (Button) bindings[6];
            Button thirdButton = (Button) bindings[5];
            MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) bindings[4];
            Chip firstChip = (Chip) bindings[12];
            Chip secondChip = (Chip) bindings[11];
            ChipGroup chipGroup = (ChipGroup) bindings[10];
            Button fourthButton = (Button) bindings[14];
            Button fifthButton = (Button) bindings[15];
            FloatingActionButton firstFab = (FloatingActionButton) bindings[18];
            FloatingActionButton secondFab = (FloatingActionButton) bindings[19];
            FloatingActionButton thirdFab = (FloatingActionButton) bindings[17];
            FloatingActionButton fourthFab = (FloatingActionButton) bindings[20];
            FloatingActionButton fifthFab = (FloatingActionButton) bindings[21];
            HorizontalScrollView scrollView = (HorizontalScrollView) bindings[16];
            ConstraintLayout innerLayout = (ConstraintLayout) bindings[13];
            CardView cardView = (CardView) bindings[8];
            FrameLayout frameLayout = (FrameLayout) bindings[9];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
            ChipPanelBindingImpl binding = new ChipPanelBindingImpl(view, firstButton, materialButton, secondButton, thirdButton, toggleGroup, firstChip, secondChip, fourthButton, fifthButton,
                firstFab, secondFab, thirdFab, fourthFab, fifthFab, scrollView, cardView, frameLayout, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131296450, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_editor is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_paint_0".equals(tag)) {
            return new FormBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_upscale_0".equals(tag)) {
            return new AuthFormBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_upscale is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_upscale_settings_0".equals(tag)) {
            return new SettingsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_upscale_settings is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_welcome_finish_0".equals(tag)) {
            return new MainToolbarBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_finish is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_welcome_history_0".equals(tag)) {
            return new EditorBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_history is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fragment_welcome_system_0".equals(tag)) {
            return new ToolbarInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_system is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view is checked, and only for layouts in the table; an empty array or an
    // unknown layout passes, and every path that does not throw returns null.
    if(views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Returns 0 for every tag, so this mapper resolves no tag string back to a layout id.
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
