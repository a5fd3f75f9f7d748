// Stand-in for an ad SDK's finished image request: what was asked for and its result (a Bitmap when it loaded).
package f4;

public class MediaPlayer2 {
    public Object request;
    public Object result;
}
