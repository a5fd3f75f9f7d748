/*
 * Callback delivering a loaded bundle with its record, or an error.
 */
package app.util3;

import app.material.AdBundle;
import app.ui.state.AdRecord;

public interface AdLoadCallback {

  void onSuccess(AdBundle bundle, AdRecord adRecord);

  void onError(int errorCode, String message);
}
