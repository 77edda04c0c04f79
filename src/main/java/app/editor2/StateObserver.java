/*
 * Handles values emitted to a CurveFragment, with kind choosing one of three reactions. Kind 0
 * reads an integer progress into the progress indicator. On exactly 100 it toggles the editor
 * state's hasRotation, publishes it to alphaState and resets sizeState to 0. Kind 1 reads a
 * boolean: true reads three settings, picks a model resource, scale factor and input bitmap from
 * the text in inputField, builds an ONNX Runtime session on the editor view model and launches
 * UpscaleTilesTask over a grid of tiles. False restores the button icon, clears a window flag and
 * may zero the indicator. Any other kind recolours two buttons from theme colours.
 */
package app.editor2;

import ai.onnxruntime.OrtSession;
import ai.onnxruntime.extensions.OrtxPackage;
import ai.onnxruntime.providers.NNAPIFlags;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Window;

import androidx.lifecycle.c0_2;

import app.binding.AuthFormBinding;
import app.editor.ImageEditorViewModel;
import app.editor.UpscaleTilesTask;
import app.observer.CheckedObserver;
import app.settings.ReadCpuDisabledTask;
import app.settings.ReadFp16Task;
import app.settings.ReadTileSizeTask;
import app.settings.SettingsViewModel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumSet;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Ref;

public final class StateObserver implements CheckedObserver {
    /**
     * Fixed at construction: 0 expects a Number, 1 a Boolean and any other value a Number; a value
     * of the wrong type fails at the cast in emitChecked with ClassCastException.
     */
    public final int kind;
    public final CurveFragment owner;

    public StateObserver(CurveFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object emitChecked(Object value, kotlin.coroutines.Continuation continuation) throws ai.onnxruntime.OrtException {
        switch (this.kind) {
            case 0: {
                int intValue = ((Number) value).intValue();
                AuthFormBinding binding = this.owner.binding;
                m2.h_2.b(binding);
                binding.progressIndicator.setProgressCompat(intValue, true);
                // Only an exact 100 acts, and because the flag is negated rather than set, two
                // arrivals of 100 leave hasRotation where it started, e.g. false, then true, then
                // false.
                if (intValue == 100) {
                    CurveFragment curveFragment = this.owner;
                    Log.v("WVM", "FROM2 " + curveFragment.getEditorState().hasRotation);
                    ImageEditorViewModel editorState = curveFragment.getEditorState();
                    Boolean rotated = editorState.hasRotation = !curveFragment.getEditorState().hasRotation;
                    editorState.alphaState.setValue(rotated);
                    // The 0 stored here matters to kind 1's false branch, which zeroes the
                    // indicator whenever sizeState is not 100.
                    curveFragment.getEditorState().sizeState.setValue(0);
                    Log.v("WVM", "TO2 " + curveFragment.getEditorState().hasRotation);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                boolean booleanValue = (Boolean) value;
                if (booleanValue) {
                    AuthFormBinding binding = this.owner.binding;
                    m2.h_2.b(binding);
                    binding.confirmButton.setIconResource(2131230856);
                    AuthFormBinding binding2 = this.owner.binding;
                    m2.h_2.b(binding2);
                    binding2.progressIndicator.setIndeterminate(true);
                    ImageEditorViewModel imageEditorViewModel = this.owner.getEditorState();
                    Context context = this.owner.J();
                    AuthFormBinding binding3 = this.owner.binding;
                    m2.h_2.b(binding3);
                    String modelName = binding3.inputField.getText().toString();
                    // All three settings come from the same lazily created SettingsViewModel, each
                    // read through v2.v_2.o with a task object built for that setting.
                    kotlin.Lazy settingsLazy = this.owner.stateHolder;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) settingsLazy.getValue();
                    settingsViewModel.getClass();
                    int tileSize = ((Number) v2.v_2.o(new ReadTileSizeTask(settingsViewModel, null))).intValue();
                    SettingsViewModel settingsViewModel2 = (SettingsViewModel) settingsLazy.getValue();
                    settingsViewModel2.getClass();
                    boolean useFP16 = ((Boolean) v2.v_2.o(new ReadFp16Task(settingsViewModel2, null))).booleanValue();
                    SettingsViewModel settingsViewModel3 = (SettingsViewModel) settingsLazy.getValue();
                    settingsViewModel3.getClass();
                    boolean disableCPU = ((Boolean) v2.v_2.o(new ReadCpuDisabledTask(settingsViewModel3, null))).booleanValue();

                    m2.h_2.e(modelName, "modelName");
                    Bitmap currentBitmap = imageEditorViewModel.getCurrentBitmap();
                    m2.h_2.b(currentBitmap);

                    Log.v("WVM", "UPSCALE " + imageEditorViewModel.hasRotation);
                    // scaleRef starts at 4 and is passed by reference, so UpscaleTilesTask sees
                    // whatever the model choice below leaves in it; only the first model entry
                    // lowers it to 2.
                    Ref.IntRef scaleRef = new Ref.IntRef();
                    scaleRef.element = 4;

                    // Use the cached bitmap for the original, or bring an evenly scaled copy back to its size
                    Bitmap targetBitmap = currentBitmap;
                    if (currentBitmap.equals(imageEditorViewModel.originalBitmap)) {
                        targetBitmap = imageEditorViewModel.cachedBitmap;
                        m2.h_2.b(targetBitmap);
                    } else {
                        // Integer division: a 2000x1500 current bitmap over a 1000x750 original
                        // gives 2 on both sides, so the copy is scaled by the cached width over
                        // 2000, e.g. 0.5 for a 1000-wide cache. A 1500 width over 1000 truncates
                        // to 1, and if the two ratios differ targetBitmap stays the current
                        // bitmap.
                        int ratio = currentBitmap.getWidth() / imageEditorViewModel.originalBitmap.getWidth();
                        if (ratio == currentBitmap.getHeight() / imageEditorViewModel.originalBitmap.getHeight()) {
                            targetBitmap = ImageEditorViewModel.scaleBitmap(currentBitmap,
                                    (float) imageEditorViewModel.cachedBitmap.getWidth() / currentBitmap.getWidth());
                        }
                    }
                    // The typed text is compared with entries 0, 1 and 2, so when it matches
                    // neither of the first two the array must hold at least three entries.
                    String[] modelNames = context.getResources().getStringArray(2130903040);
                    m2.h_2.d(modelNames, "getStringArray(...)");

                    int resId;
                    // Entry 0 gives scale 2, resource 2131820545 and the bitmap as is. Entry 1
                    // gives scale 4, resource 2131820546 and a half-size bitmap. Entry 2 gives
                    // scale 4, resource 2131820544 and a half-size bitmap. Any other text gives
                    // scale 4, resource 2131820544 and the full-size bitmap.
                    if (modelName.equals(modelNames[0])) {
                        scaleRef.element = 2;
                        resId = 2131820545;
                    } else if (modelName.equals(modelNames[1])) {
                        scaleRef.element = 4;
                        targetBitmap = ImageEditorViewModel.scaleBitmap(targetBitmap, 0.5f);
                        resId = 2131820546;
                    } else {
                        if (modelName.equals(modelNames[2])) {
                            targetBitmap = ImageEditorViewModel.scaleBitmap(targetBitmap, 0.5f);
                        }
                        resId = 2131820544;
                    }

                    OrtSession.SessionOptions sessionOptions = new OrtSession.SessionOptions();
                    // Registers the onnxruntime-extensions custom operator library so a model
                    // using those operators can load into this session.
                    sessionOptions.registerCustomOpLibrary(OrtxPackage.getLibraryPath());

                    EnumSet<NNAPIFlags> nnapiFlags = EnumSet.noneOf(NNAPIFlags.class);
                    if (useFP16) {
                        nnapiFlags.add(NNAPIFlags.USE_FP16);
                    }
                    if (disableCPU) {
                        nnapiFlags.add(NNAPIFlags.CPU_DISABLED);
                    }

                    m2.h_2.b(nnapiFlags);
                    // With FP16 and CPU-disable both off, addNnapi is never called and the session
                    // keeps ONNX Runtime's default execution provider.
                    if (!nnapiFlags.isEmpty()) {
                        sessionOptions.addNnapi(nnapiFlags);
                    }

                    Log.v("WVM", "OPTIONS " + sessionOptions);
                    Log.e("WVM", "READ MODEL");
                    // The whole model is read into memory, and the new session replaces whatever
                    // session the view model held before.
                    InputStream openRawResource = context.getResources().openRawResource(resId);
                    m2.h_2.d(openRawResource, "openRawResource(...)");
                    byte[] bytes = ByteStreamsKt.readBytes(openRawResource);
                    imageEditorViewModel.session = imageEditorViewModel.environment.createSession(bytes, sessionOptions);

                    int width = targetBitmap.getWidth();
                    int height = targetBitmap.getHeight();

                    Log.v("WVM", "TILE SIZE " + tileSize);
                    // Ceiling division: width 1000 with tileSize 256 gives (1000 + 255) / 256 = 4
                    // columns, since 4 * 256 = 1024 is the first multiple reaching 1000; a
                    // tileSize of 0 throws ArithmeticException.
                    int tilesX = ((width + tileSize) - 1) / tileSize;
                    int tilesY = ((height + tileSize) - 1) / tileSize;
                    // Both lists start empty and go to UpscaleTilesTask with the total tile count
                    // tilesX * tilesY.
                    ArrayList tiles = new ArrayList();
                    ArrayList results = new ArrayList();

                    // The task is launched through v2.v_2.k with c0_2.h applied to the view model,
                    // and receives the grid, the chosen bitmap, the scale holder and the context.
                    v2.v_2.k(c0_2.h(imageEditorViewModel), null, 0, new UpscaleTilesTask(tilesY, tilesX, imageEditorViewModel, tileSize, width, height, targetBitmap, results, tilesX * tilesY, tiles, scaleRef, context, null), 3);
                } else {
                    if (booleanValue) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // The window step is skipped when g() returns null or the activity has no
                    // window; otherwise flag 128 is cleared.
                    Activity activity = this.owner.g();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            window.clearFlags(128);
                        }
                    }
                    AuthFormBinding binding = this.owner.binding;
                    m2.h_2.b(binding);
                    binding.confirmButton.setIconResource(2131230904);
                    // The indicator keeps its value only when sizeState holds exactly 100; any
                    // other value, including the 0 that kind 0 stores after completion, zeroes it.
                    if (((Number) this.owner.getEditorState().sizeState.getValue()).intValue() != 100) {
                        AuthFormBinding binding2 = this.owner.binding;
                        m2.h_2.b(binding2);
                        binding2.progressIndicator.setProgressCompat(0, true);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Number) value).intValue();
                CurveFragment curveFragment = this.owner;
                // Without lightColor nothing is recoloured and the emission changes nothing.
                if (curveFragment.getEditorState().lightColor != null) {
                    ColorStateList iconTint = ColorStateList.valueOf(curveFragment.getEditorState().getThemeColor(curveFragment.J()));
                    m2.h_2.d(iconTint, "valueOf(...)");
                    ColorStateList valueOf = ColorStateList.valueOf(curveFragment.getEditorState().getThemeAlpha(curveFragment.J()));
                    m2.h_2.d(valueOf, "valueOf(...)");
                    AuthFormBinding binding = curveFragment.binding;
                    m2.h_2.b(binding);
                    // The confirm button's icon takes the theme colour, while the secondary
                    // button's icon and text take the inverse theme colour.
                    binding.confirmButton.setIconTint(iconTint);
                    AuthFormBinding binding2 = curveFragment.binding;
                    m2.h_2.b(binding2);
                    ColorStateList iconTint2 = ColorStateList.valueOf(curveFragment.getEditorState().getInverseThemeColor(curveFragment.J()));
                    binding2.secondaryButton.setIconTint(iconTint2);
                    AuthFormBinding binding3 = curveFragment.binding;
                    m2.h_2.b(binding3);
                    int textColor2 = curveFragment.getEditorState().getInverseThemeColor(curveFragment.J());
                    binding3.secondaryButton.setTextColor(textColor2);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
