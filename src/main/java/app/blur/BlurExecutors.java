/*
 * Holds one shared BlurThreadPool instance, created when this class first loads.
 */
package app.blur;

public abstract class BlurExecutors {

    public static final BlurThreadPool pool = new BlurThreadPool();
}
