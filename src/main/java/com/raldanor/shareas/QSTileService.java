/*
 * Opens HistoryActivity in a new task when the quick settings tile is tapped, and collapses the
 * panel.
 */
package com.raldanor.shareas;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.TileService;



public final class QSTileService extends TileService {
    @Override
    public final void onClick() {
        super.onClick();
        Intent intent = (new Intent(this, HistoryActivity.class)).addFlags(268435456);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 67108864 | 134217728);
        // From API level 34 the panel is collapsed through a PendingIntent; earlier versions use
        // the overload that takes the Intent itself.
        if (Build.VERSION.SDK_INT >= 34) {
           this.startActivityAndCollapse(pendingIntent);
        } else {
           this.startActivityAndCollapse(intent);
        }

     }
}
