// Stand-in for ffmpeg-kit's LogCallback: receives each log line of a running ffmpeg.
package logging;

public interface ProgressCallback {
    void onProgress(ProgressInfo info);
}
