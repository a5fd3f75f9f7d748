package loading;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Spinner dialog shown while a media list loads; message is the text shown beside the spinner.
 */
public final class LoadingDialog extends ProgressDialog {
    public CharSequence message;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        setMessage(message);
        super.show();
    }
}
