// Stand-in for com.bumptech.glide.i (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package com.bumptech.glide;

public class i {
}
