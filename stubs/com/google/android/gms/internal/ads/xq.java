// Stand-in for an obfuscated Google Mobile Ads SDK internal: holds the pattern that extracts an error code from an adapter error message.
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public class xq {
    public Pattern a;
}
