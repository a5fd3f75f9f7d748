/*
 * Handler run inline with parsed params; its result becomes the JSON reply.
 */
package jsbridge;

public abstract class SyncMethod extends NamedMethod {
    public abstract java.lang.Object invoke(org.json.JSONObject params) throws org.json.JSONException;
}
