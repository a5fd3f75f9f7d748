/*
 * Holds the data part of a native asset: a nullable Integer type and a string value, compared
 * field by field through NullChecks.areEqual.
 */
package ads.nativeui;

import runtime.NullChecks;

public final class NativeAssetData {
    public final Integer type;
    public final String value;

    public NativeAssetData(Integer type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NativeAssetData)) {
            return false;
        }
        NativeAssetData data = (NativeAssetData) object;
        if (!NullChecks.areEqual(this.type, data.type)) {
            return false;
        }
        if (!NullChecks.areEqual(this.value, data.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null type adds 0, but value is dereferenced directly, so hashing needs a non-null
        // value even though equals accepts null.
        int result = type == null ? 0 : type.hashCode();
        result = 31 * result + this.value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Data(type=" + this.type + ", value=" + this.value + ')';
    }
}
