// Stand-in for h0.i: an internal of the merged SDK code; holds only the members its callers use.
package h0;

public class i implements android.text.TextWatcher {
    public i(android.widget.EditText p0) {
    }
    public java.lang.Object afterTextChanged(android.text.Editable p0) {
        return null;
    }
}
