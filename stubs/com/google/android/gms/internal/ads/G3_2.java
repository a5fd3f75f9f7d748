// Stand-in for a Google Mobile Ads SDK internal: a client log event message whose bytes d() returns.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public class G3_2 {
    public byte[] bytes = new byte[0];
    public final JSONObject fields = new JSONObject();

    /** A builder whose message (c) starts empty. */
    public static EA z() {
        EA builder = new EA();
        builder.c = new G3_2();
        return builder;
    }

    private static void set(G3_2 message, String key, Object value) {
        try {
            message.fields.put(key, value);
        } catch (JSONException ignored) {
        }
        message.bytes = message.fields.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public static void A(G3_2 message, long eventTimeMs) { set(message, "event_time_ms", eventTimeMs); }
    public static void B(G3_2 message, String stackTrace) { set(message, "stack_trace", stackTrace); }
    public static void C(G3_2 message, String exceptionClass) { set(message, "exception_class", exceptionClass); }
    public static void D(G3_2 message, String eventName) { set(message, "event_name", eventName); }
    public static void E(G3_2 message, String stack) { set(message, "extra_stack", stack); }
    public static void F(G3_2 message, String packageName) { set(message, "package_name", packageName); }
    public static void G(G3_2 message, int sessionId) { set(message, "session_id", sessionId); }

    public byte[] d() {
        return bytes;
    }
}
