// Stand-in for the ad SDK's VAST icon failure report task.
package tasks;

import reporting.Reporter;
import vast.VastIcon;

public final class Task implements Runnable {
    public final int code;
    public final int kind;
    public final VastIcon icon;
    public final String url;
    public final String message;

    public Task(int code, int kind, VastIcon icon, String url, String message) {
        this.code = code;
        this.kind = kind;
        this.icon = icon;
        this.url = url;
        this.message = message;
    }

    @Override
    public void run() {
        Reporter.report(null, icon != null ? icon.info.tag : null, "load_vast_icon_fail", null);
    }
}
