// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder.
package n1;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }
}
