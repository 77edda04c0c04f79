/*
 * Updates one bitmap in the view model's shared imagesState pair. Kind 0 stores the given home
 * bitmap and any other kind stores the lock bitmap. The other bitmap of the pair is passed as null
 * with a mask, so it is not replaced.
 */
package app.editor;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import flow.MutableStateFlow;

import kotlin.Unit;

import model.WallpaperBitmaps;

public final class BitmapUpdateFunction implements Function1 {
    public final int kind;
    public final ImageEditorViewModel vm;

    public BitmapUpdateFunction(ImageEditorViewModel imageEditorViewModel, int index) {
        this.kind = index;
        this.vm = imageEditorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap, "homeOut");
                ImageEditorViewModel mainActivityViewModel = vm;
                MutableStateFlow _mutableStateFlow = mainActivityViewModel.imagesState;
                // Reads the current pair and retries until compareAndSet succeeds, so an update
                // made between the read and the write is not lost.
                while (true) {
                    Object value = _mutableStateFlow.getValue();
                    WallpaperBitmaps homeBitmaps = (WallpaperBitmaps) value;

                    // The new bitmap goes in the home position with mask 2.
                    WallpaperBitmaps updated = WallpaperBitmaps.copy(homeBitmaps, bitmap, null, 2);

                    if (_mutableStateFlow.compareAndSet(value, updated)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            default:
                Bitmap bitmap2 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap2, "bitmap");
                ImageEditorViewModel viewModel = vm;
                MutableStateFlow state = viewModel.imagesState;

                while (true) {
                    Object current = state.getValue();
                    WallpaperBitmaps currentState = (WallpaperBitmaps) current;

                    // The new bitmap goes in the lock position with mask 1, the mirror of kind 0.
                    WallpaperBitmaps updated = WallpaperBitmaps.copy(currentState, null, bitmap2, 1);

                    if (state.compareAndSet(current, updated)) break;
                }
                return Unit.INSTANCE;
        }
    }
}
