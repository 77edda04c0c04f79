// Stand-in for the HokoBlur library's native blur (not served by any registry): a box blur in Java
// over one share of the rows (direction 0) or columns (direction 1) of the bitmap, in place.
package app.blur;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

public final class BlurSubTask implements Callable<Void> {
    private final Bitmap bitmap;
    private final int radius;
    private final int cores;
    private final int index;
    private final int direction;

    public BlurSubTask(int scheme, Bitmap bitmap, int radius, int cores, int index, int direction) {
        this.bitmap = bitmap;
        this.radius = radius;
        this.cores = cores;
        this.index = index;
        this.direction = direction;
    }

    @Override
    public Void call() {
        boolean rows = direction == 0;
        int lines = rows ? bitmap.getHeight() : bitmap.getWidth();
        int length = rows ? bitmap.getWidth() : bitmap.getHeight();
        int[] line = new int[length];
        for (int i = index * lines / cores; i < (index + 1) * lines / cores; i++) {
            if (rows) {
                bitmap.getPixels(line, 0, length, 0, i, length, 1);
            } else {
                bitmap.getPixels(line, 0, 1, i, 0, 1, length);
            }
            blur(line);
            if (rows) {
                bitmap.setPixels(line, 0, length, 0, i, length, 1);
            } else {
                bitmap.setPixels(line, 0, 1, i, 0, 1, length);
            }
        }
        return null;
    }

    /** Each pixel becomes the mean of the pixels within radius of it, per channel. */
    private void blur(int[] line) {
        int[] source = line.clone();
        for (int x = 0; x < line.length; x++) {
            int from = Math.max(0, x - radius), to = Math.min(line.length - 1, x + radius);
            int a = 0, r = 0, g = 0, b = 0;
            for (int k = from; k <= to; k++) {
                a += source[k] >>> 24;
                r += (source[k] >> 16) & 0xff;
                g += (source[k] >> 8) & 0xff;
                b += source[k] & 0xff;
            }
            int n = to - from + 1;
            line[x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
        }
    }
}
