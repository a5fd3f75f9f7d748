// Stand-in for app.ugen.UgenLoadState: an internal of the merged SDK code; holds only the members its callers use.
package app.ugen;

public class UgenLoadState {
    public java.lang.Object endcardStartTime;
    public java.lang.String eventTag;
    public int loadStartTime;
    public app.ugen.UgenLoadState.Loading loading;
    public app.material.MaterialMeta material;
    public java.lang.Object templateKey;
    public static class Loading {
        public void set(boolean p0) {
        }
    }
}
