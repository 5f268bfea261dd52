// Stand-in for Google Mobile Ads' debug-logging updater (shrunk name e.d.b.a.g.a.yl), which no
// registry here serves: b() sets the enablement (ro.c) from the device's developer settings and
// returns the finished update.
package e.d.b.a.g.a;

import android.content.Context;
import android.provider.Settings;

public final class yl {
    private final Context context;

    public yl(Context context) {
        this.context = context;
    }

    public yp1 b() {
        yp1 update = new yp1(() -> {
            boolean enabled = Settings.Global.getInt(context.getContentResolver(),
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
            synchronized (ro.b) {
                ro.c = enabled;
            }
            return null;
        });
        update.run();
        return update;
    }
}
