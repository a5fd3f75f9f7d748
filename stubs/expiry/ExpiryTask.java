// Stand-in for the ad SDK's open-ad expiry job: drops the stored expiry once the material has expired.
package expiry;

import model.Material;
import openad.OpenAdEntry;
import prefs.Prefs;

public final class ExpiryTask implements Runnable {
    public final OpenAdEntry entry;

    public ExpiryTask(OpenAdEntry entry) {
        this.entry = entry;
    }

    @Override
    public void run() {
        long expiry = ((Material) entry.material).getExpirationTime();
        if (expiry > 0 && System.currentTimeMillis() >= expiry) {
            Prefs.remove("tt_openad", "material_expiration_time" + entry.id);
        }
    }
}
