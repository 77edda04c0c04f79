/*
 * Coroutine body that rebuilds the preview from the committed selection using ImageUtils.brighten
 * at a fixed scale and stores the result through setBitmaps. invoke creates a fresh instance bound
 * to the given continuation and runs invokeSuspend once. Because the body has no suspension point,
 * it finishes within the call and returns Unit.
 */
package app.editor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import app.util.ImageUtils;

public final class PreviewScaleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEditorViewModel viewModel;
    public final float scale;

    public PreviewScaleLambda(ImageEditorViewModel imageEditorViewModel, float f,
                              Continuation continuation) {
        super(2, continuation);
        this.viewModel = imageEditorViewModel;
        this.scale = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviewScaleLambda(this.viewModel, this.scale, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each run gets its own instance tied to the continuation passed in, carrying over the
        // same viewModel and scale.
        PreviewScaleLambda lambda = (PreviewScaleLambda) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        ImageEditorViewModel model = this.viewModel;
        boolean updateFirst = model.updateFirst;
        // A half whose update flag is false passes null, which setBitmaps treats as keeping the
        // current preview; brighten is called only for enabled halves.
        model.setBitmaps(updateFirst ? ImageUtils.brighten(model.selection.home, this.scale) : null,
                model.updateSecond ? ImageUtils.brighten(model.selection.lock, this.scale) : null);
        return Unit.INSTANCE;
    }
}
