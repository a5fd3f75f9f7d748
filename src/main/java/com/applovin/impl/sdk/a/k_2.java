/*
 * Holds an f_2 owner and a selector, and when run calls one of two static f_2 methods with that
 * owner: 0 picks one and any other value picks the other.
 */
package com.applovin.impl.sdk.a;

public final class k_2 implements Runnable
{
    public final f_2 c;
    public final int b;

    public k_2(f_2 owner, int selector)
    {
        this.b = selector;
        this.c = owner;
    }

    @Override
    public final void run()
    {
        switch (b)
        {
            case 0:
                f_2.b(c);
                return;
            default:
                f_2.a(c);
        }
    }
}
