// Stand-in for consent.ConsentHelper: an internal of the merged SDK code; holds only the members its callers use.
// ComponentWrapper (kind 7) hands it to the consent form as the form's dismiss listener; a dismissal needs nothing here.
package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class ConsentHelper implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public void onConsentFormDismissed(FormError formError) {
    }
}
