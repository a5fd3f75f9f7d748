// Stand-in for an obfuscated Google Mobile Ads SDK internal: a mediation adapter config (adapter class names t, timeout R in seconds).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class iq {
    public List t = new ArrayList();
    public long R;
}
