// Stand-in for the ad SDK's API: a request for an IMA video ad, in-stream or out-stream.
package io.weldero.mobile.ads.base;

import android.content.Context;

public class IMARequest extends AdRequest {
    public enum Type {
        IN_STREAM,
        OUT_STREAM
    }

    private final Type type;

    public IMARequest(Builder builder) {
        super(builder);
        this.type = builder.type;
    }

    public final Type getType() {
        return this.type;
    }

    public static class Builder extends AdRequest.Builder {
        private Type type = Type.IN_STREAM;

        public Builder(Context context) {
            super(context);
        }

        public Builder withType(Type type) {
            this.type = type;
            return this;
        }

        @Override
        public IMARequest build() {
            return new IMARequest(this);
        }
    }
}
