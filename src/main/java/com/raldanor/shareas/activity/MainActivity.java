/*
 * Shows an image that arrives through a SEND intent with an image type and wires the screen's
 * controls around it. onCreate decodes the shared stream and stores full-size and screen-scaled
 * bitmaps in an activity-scoped ImageEditorViewModel. It then derives light and dark colours from
 * the image's palette and connects observers, click listeners, a wallpaper-colour listener and an
 * options dialog, all of which share that view model. The executor and the colour listener exist
 * only once an image has decoded, and onDestroy releases them. shareImage sends the image through
 * a chooser that reports the user's pick by broadcast.
 */
package com.raldanor.shareas.activity;

import androidx.core.view.WindowCompat;

import androidx.core.view.ViewCompat;

import app.binding.ScrollableImageBinding;
import app.callback.InsetsListener;
import app.callback.PaletteReadyCallback;
import app.editor.ImageEditorViewModel;
import app.listener.ActivityObserver;
import app.listener.BarPillItem;
import app.listener.ChoiceDialogListener;
import app.listener.ColorsChangedListener;
import app.listener.EditorClickListener;
import app.listener.EditorObserver;
import app.listener.ItemIntentItem;
import app.util.SwatchPopulationComparator;
import app.snackbar.SnackbarActionListener;
import model.WallpaperBitmaps;

import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import app.databinding.core.ViewDataBinding;
import app.util.ImageUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.palette.graphics.Palette;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.DynamicColors;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlinx.coroutines.flow.MutableStateFlow;

public class MainActivity extends i0.C_2 {
    public static final int DEFAULT_FLAGS = 0;
    public Palette.Swatch darkSwatch;
    public MaterialAlertDialogBuilder dialogBuilder;
    public Palette.Swatch lightSwatch;
    /**
     * Inflated in onCreate from layout id 2131492893, the id that DataBinderMapperImpl's table
     * sends to its activity_main case and a ScrollableImageBindingImpl.
     */
    public ScrollableImageBinding binding;
    public Rect windowRect;
    public ColorsChangedListener colorsListener;
    /**
     * Created only on the image path of onCreate, handed to the dialog listener, and shut down in
     * onDestroy.
     */
    public ExecutorService service;

    public MainActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        this.setContentView((this.binding = (ScrollableImageBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492893, null, false, null)).c);
        // With decor fitting turned off, the window draws behind the system bars and views have to
        // handle insets themselves, here through the listener set on contentLayout.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        LinearLayout contentLayout = this.binding.contentLayout;
        ViewCompat.setOnApplyWindowInsetsListener(contentLayout, new InsetsListener(3));
        String action = this.getIntent().getAction();
        String type = this.getIntent().getType();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.getApplicationContext());
        // Any other launch, such as a different action or a non-image type, skips all setup and
        // leaves the inflated layout without listeners.
        if ("android.intent.action.SEND".equals(action) && type != null && type.startsWith("image/")) {
           Bitmap image = null;
           Uri sharedUri = (Uri) this.getIntent().getParcelableExtra("android.intent.extra.STREAM");
           if (sharedUri != null) {
              InputStream stream;
              try {
                 // A URI that cannot be opened leaves the stream null, so the empty layout shows.
                 stream = this.getContentResolver().openInputStream(sharedUri);
              } catch (FileNotFoundException | SecurityException e) {
                 stream = null;
              }

              // A null resource is allowed in try-with-resources and is simply not closed; an
              // opened stream is closed after decoding, even when decoding fails.
              try (InputStream opened = stream) {
                 image = BitmapFactory.decodeStream(opened);
              } catch (IOException e) {
                 e.printStackTrace();
              }
           }

           if (image != null) {
              // The view model is scoped to this activity's store, so every observer and listener
              // created below shares this one instance.
              ImageEditorViewModel viewModel = (ImageEditorViewModel) (new ViewModelProvider(this.getViewModelStore(), this.getDefaultViewModelProviderFactory(), this.getDefaultViewModelCreationExtras())).get(ImageEditorViewModel.class);
              // cachedBitmap keeps the full-size decode, while originalBitmap and currentBitmap
              // share one screen-scaled copy; the synchronous palette below comes from that scaled
              // copy.
              viewModel.cachedBitmap = image;
              Bitmap screenSizedBitmap = ImageEditorViewModel.scaleToFitScreen(image, this);
              Log.v("WVM", "BITMAP SET");
              viewModel.originalBitmap = screenSizedBitmap;
              viewModel.currentBitmap = screenSizedBitmap;

              WallpaperBitmaps newSelector = new WallpaperBitmaps(screenSizedBitmap, screenSizedBitmap);
              viewModel.selection = newSelector;
              viewModel.imagesState.setValue(newSelector);
              Point screenSize = ImageUtils.screenSize(this);
              // The preview buffer is screen-sized at four bytes per pixel, for example 1080 ×
              // 2400 × 4 = 10,368,000 bytes.
              viewModel.cachedPreview = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
              Bitmap originalBitmap = viewModel.originalBitmap;
              List palette = Palette.from(originalBitmap).generate().getSwatches();
              // Colors of the first three swatches after sorting
              palette = CollectionsKt.take(CollectionsKt.sortedWith(palette, new SwatchPopulationComparator(3)), 3);
              List colors2 = new ArrayList(palette.size());
              Iterator iterator = palette.iterator();

              while (iterator.hasNext()) {
                 Palette.Swatch swatch = (Palette.Swatch) iterator.next();
                 colors2.add(swatch.getRgb());
              }

              // get(2) needs three colours: fewer swatches repeat the last one, grey when there are none.
              while (colors2.size() < 3) {
                 // For example, two swatches A and B become [A, B, B], and a single swatch A
                 // becomes [A, A, A].
                 colors2.add(colors2.isEmpty() ? Color.GRAY : colors2.get(colors2.size() - 1));
              }
              // Each of the three colours gets a lightened-if-dark variant here and a
              // darkened-if-light variant below, so the two sets stay index-aligned.
              viewModel.lightColor = ImageEditorViewModel.lightenIfDark((Integer) colors2.get(0));
              viewModel.lightSize = ImageEditorViewModel.lightenIfDark((Integer) colors2.get(1));
              viewModel.lightAlpha = ImageEditorViewModel.lightenIfDark((Integer) colors2.get(2));
              viewModel.darkColor = ImageEditorViewModel.darkenIfLight((Integer) colors2.get(0));
              viewModel.darkSize = ImageEditorViewModel.darkenIfLight((Integer) colors2.get(1));
              viewModel.darkAlpha = ImageEditorViewModel.darkenIfLight((Integer) colors2.get(2));
              MutableStateFlow offsetState = viewModel.offsetState;
              // A StateFlow emits only when its value changes, so adding one guarantees that
              // collectors see a new value.
              offsetState.setValue(((Number) offsetState.getValue()).intValue() + 1);

              viewModel.updateFirst = true;
              viewModel.updateSecond = true;
              EditorObserver imagesObserver = new EditorObserver(this, viewModel, 0);
              // These observers are tied to this activity's lifecycle and stop receiving updates
              // once it is destroyed.
              viewModel.imagesLiveData.observe(this, imagesObserver);
              EditorObserver modeObserver = new EditorObserver(this, viewModel, 1);
              viewModel.modeLiveData.observe(this, modeObserver);
              ActivityObserver flagObserver = new ActivityObserver(this);
              viewModel.flagLiveData.observe(this, flagObserver);
              this.service = Executors.newSingleThreadExecutor();
              binding.imageView.setOnImageClickListener(new EditorClickListener(viewModel, 0));
              binding.backButton.setOnClickListener(new EditorClickListener(viewModel, 1));
              MaterialButton backButton = binding.backButton;
              Context applicationContext = this.getApplicationContext();
              // Night mode uses the light variant of the third colour, and day mode uses the dark
              // one.
              backButton.setBackgroundColor(ImageEditorViewModel.isNightMode(applicationContext) ? viewModel.lightAlpha : viewModel.darkAlpha);
              binding.backButton.setIconTint(ColorStateList.valueOf(viewModel.getThemeAlpha(this.getApplicationContext())));
              Palette.Builder paletteBuilder = Palette.from(image);
              // This second palette is generated asynchronously from the full-size image rather
              // than the scaled copy, and its result reaches the callback later.
              paletteBuilder.generate(new PaletteReadyCallback(2, this));
              binding.fab.setOnClickListener(new BarPillItem(this, 0));
              binding.fab.setOnLongClickListener(new ItemIntentItem(0, this));
              // The snackbar is built but not shown here; it is handed to the colour listener,
              // which is registered to run on the main looper.
              Snackbar snack = Snackbar.make(binding.rootLayout, this.getString(2131886319), 0);
              String actionText = this.getString(2131886164);
              BarPillItem snackAction = new BarPillItem(this, 1);
              snack.setAction(actionText, snackAction);

              wallpaperManager.addOnColorsChangedListener(this.colorsListener = new ColorsChangedListener(wallpaperManager, snack), new Handler(Looper.getMainLooper()));

              Point screenSize1 = ImageUtils.screenSize(this);
              int screenHeight = screenSize1.y;
              int screenWidth = screenSize1.x;
              // Hidden when the image already has the screen's size
              if (viewModel.originalBitmap.getWidth() == screenWidth && viewModel.originalBitmap.getHeight() == screenHeight) {
                 binding.shareButton.setVisibility(8);
              } else {
                 MaterialButton shareButton = binding.shareButton;
                 Point screenSize2 = ImageUtils.screenSize(this);
                 int currentHeight = screenSize2.y;
                 int currentWidth = screenSize2.x;
                 int imageWidth = viewModel.originalBitmap.getWidth();
                 int iconResource = 2131230870;
                 // The second icon is chosen only when the image is no wider than the screen but
                 // taller than it; on a 1080 × 2400 screen, a 1080 × 3000 image gets the second
                 // icon and a 2000 × 2400 image keeps the first.
                 if (currentWidth >= imageWidth && currentHeight < viewModel.originalBitmap.getHeight()) {
                    iconResource = 2131230871;
                 }

                 shareButton.setIconResource(iconResource);
              }

              binding.deleteButton.setOnClickListener(new EditorClickListener(viewModel, 2));
              binding.deleteButton.setOnLongClickListener(new ItemIntentItem(1, this));
              binding.saveButton.setOnClickListener(new BarPillItem(this, 2));
              binding.shareButton.setOnClickListener(new SnackbarActionListener(this, 2, viewModel));
              ContextThemeWrapper themedContext = this;
              if (DynamicColors.isDynamicColorAvailable()) {
                 // Reads the dynamic-colour theme overlay from the current theme and recycles the
                 // TypedArray right away; an id of 0 means no overlay is set, so the activity
                 // itself stays the dialog's context.
                 TypedArray themedAttributes = this.obtainStyledAttributes(new int[]{com.google.android.material.R.attr.dynamicColorThemeOverlay});
                 int id = themedAttributes.getResourceId(0, 0);
                 themedAttributes.recycle();
                 if (id != 0) {
                    themedContext = new ContextThemeWrapper(this, id);
                 }
              }

              this.dialogBuilder = new MaterialAlertDialogBuilder(themedContext);
              String[] options = new String[]{this.getResources().getString(2131886167), this.getResources().getString(2131886173), this.getResources().getString(2131886168), this.getResources().getString(2131886317)};
              // The four options share the executor, wallpaper manager and view model created
              // above with the dialog's listener.
              this.dialogBuilder.setItems(options, new ChoiceDialogListener(this, service, wallpaperManager, viewModel));
              // Raises the footer above its siblings in drawing order.
              binding.footerLayout.bringToFront();
           }
        }
     }

  @Override
  public final void onDestroy() {
     super.onDestroy();
     // Only an editor that was set up registered the listener and made the executor.
     if (this.colorsListener != null) {
        WallpaperManager.getInstance(this.getApplicationContext()).removeOnColorsChangedListener(this.colorsListener);
        this.service.shutdown();
     }
  }

  public final void shareImage(Context context, Uri imageUri) {
     // The image goes out as ATTACH_DATA with an image MIME type, given both as the intent type
     // and as a "mimeType" extra.
     Intent sharingIntent = new Intent("android.intent.action.ATTACH_DATA");
     sharingIntent.setDataAndType(imageUri, "image/*");
     sharingIntent.putExtra("mimeType", "image/*");
     sharingIntent.addFlags(1);
     int flags = 67108864 | 134217728;
     Intent broadcastIntent = new Intent(context, ShareReceiver.class);
     // The IntentSender of this broadcast PendingIntent is passed to createChooser, which fires it
     // when the user picks a target, so ShareReceiver hears of the choice.
     PendingIntent successfulShare = PendingIntent.getBroadcast(context, 0, broadcastIntent, flags);
     Intent chooser = Intent.createChooser(sharingIntent, this.getString(2131886317), successfulShare.getIntentSender());
     this.startActivity(chooser);
  }

   public static class ShareReceiver extends BroadcastReceiver {
      @Override
      public final void onReceive(Context context, Intent intent) {
         // Turns the chooser's callback into a bare broadcast with action "done" for any receiver
         // registered for that action.
         Intent controlIntent = (new Intent()).setAction("done");
         context.sendBroadcast(controlIntent);
      }
   }
}
