package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources that aapt linked load in the host, and the ids that the code names by number keep them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesBuildTest {

    @Test
    public void numberedResourcesResolveToTheirPinnedNames() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("layout_7f0d0085", resources.getResourceEntryName(2131558533));
        assertEquals("style_7f1402ae", resources.getResourceEntryName(2132017838));
        assertEquals("id_7f0a0048", resources.getResourceEntryName(2131361864));
        assertEquals("drawable_7f08021e", resources.getResourceEntryName(2131231262));
    }
}
