// Stand-in for the HokoBlur library (not served by any registry): one blur request. Its native
// blur is replaced by app.blur.BlurSubTask, which is always there.
package O1;

public final class BlurRequest extends BlurParams {
    public static final boolean nativeLoaded = true;
}
