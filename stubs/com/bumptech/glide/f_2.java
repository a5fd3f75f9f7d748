// Stand-in for an obfuscated template descriptor: template id (a), dynamic creative data and image url (d), engine flag.
package com.bumptech.glide;

public class f_2 {
    public Object a;
    public Object d;
    /** md5 (b), url (c), diff data (e), version (f), dynamic creative (g). */
    public Object b, c, e, f, g;
    public Object data;
    /** Whether the template runs on the v3 rendering engine. */
    public boolean engineV3;

    public boolean k() {
        return engineV3;
    }
}
