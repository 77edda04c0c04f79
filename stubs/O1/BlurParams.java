// Stand-in for the HokoBlur library (not served by any registry): the parameters of one blur.
package O1;

public class BlurParams {
    public int radius;
    public boolean forceCopy;
}
