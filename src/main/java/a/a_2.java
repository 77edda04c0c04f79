// Stands for androidx.core.view.WindowCompat; V is setDecorFitsSystemWindows.
package a;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class a_2 {
    public static void V(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
