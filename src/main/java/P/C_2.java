// Stands for androidx.core.view.ViewCompat; j is setOnApplyWindowInsetsListener.
package P;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class C_2 {
    public static void j(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
