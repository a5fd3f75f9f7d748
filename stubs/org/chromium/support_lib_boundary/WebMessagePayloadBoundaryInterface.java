// Stand-in for androidx.webkit's boundary interface of a message payload (webkit 1.6.0 and later hold it; 1.4.0 does not): drop it once webkit is 1.6.0 or later.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    /** 0 for a string, 1 for an array buffer. */
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
