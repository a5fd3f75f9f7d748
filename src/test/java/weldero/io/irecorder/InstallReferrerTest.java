package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The install referrer: with the Play Store's referrer service present, the first start reads the referrer once, ends the connection and records it; a later start doesn't ask again. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    private int reads;

    @Test
    public void firstStartReadsReferrerOnce() throws Exception {
        ScreenCaptureApplication app = (ScreenCaptureApplication) RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = service.getPackageName();
        playStore.versionCode = 80837300;
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.packageName = service.getPackageName();
        serviceInfo.name = service.getClassName();
        playStore.services = new ServiceInfo[]{serviceInfo};
        shadowOf(app.getPackageManager()).installPackage(playStore);
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle args) {
                reads++;
                Bundle answer = new Bundle();
                answer.putString("install_referrer", "utm_source=test");
                return answer;
            }
        });

        // The program starts (its Application's onCreate), then starts again later.
        app.onCreate();
        StartProgram.runMainLooper(1);
        assertEquals(1, reads);
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("KEY_IS_INIT", false));
        app.onCreate();
        StartProgram.runMainLooper(1);
        assertEquals(1, reads);
    }
}
