/*
 * Two callbacks: one receives a MediaPlayer2, the other a level, message and throwable.
 */
package app.callback;

public interface Logger2 
{
    void onResult(images.MediaPlayer2 player);
    void log(int level, String message, Throwable err);
}
