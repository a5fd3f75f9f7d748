package com.google.android.gms.internal.ads;

/**
 * View binding of the splash layout (layout 2131558442). SplashActivityTQC looks up each view and
 * hands them in here: b_3 is the root, c the first-open layout, d the language chip, e the privacy
 * panel, f the second-open layout, g the flag icon, h the logo, i the Lottie view, j the accent bar,
 * k the privacy text and l the Start text. The fields are untyped, so callers cast them.
 */
public final class k3_2 {
    public final int kind;
    public Object b_3;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;

    /** An empty holder of the given kind; its fields are set one by one. */
    public k3_2(int kind) {
        this.kind = kind;
    }

    public k3_2(Object root, Object firstOpenLayout, Object languageChip, Object privacyPanel,
                Object secondOpenLayout, Object flagIcon, Object logo, Object lottie, Object accent,
                Object privacyText, Object startText) {
        this.kind = 0;
        this.b_3 = root;
        this.c = firstOpenLayout;
        this.d = languageChip;
        this.e = privacyPanel;
        this.f = secondOpenLayout;
        this.g = flagIcon;
        this.h = logo;
        this.i = lottie;
        this.j = accent;
        this.k = privacyText;
        this.l = startText;
    }

    /** Kind 3 (senders) and kind 4 (uploaders): tells each channel's sender that events ended with status. */
    public void b(int status, java.util.List events) {
        for (Object channel : new Object[] {b_3, c, d, e, f, g}) {
            if (channel instanceof dispatch.Sender) {
                ((dispatch.Sender) channel).onEvents(status, events);
            }
        }
    }
}
