// Stand-in for ffmpeg-kit's FFmpegSession: runs the system ffmpeg binary with the arguments as given.
package ffmpeg;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

import logging.ProgressCallback;
import logging.ProgressInfo;

public final class FFmpegTask {

    /** Return code of a cancelled session. */
    public static final int RETURN_CODE_CANCEL = 255;
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    public final long sessionId = NEXT_ID.getAndIncrement();
    public final String[] arguments;
    public final FFmpegSessionCompleteCallback completeCallback;
    public final Object logRedirectionStrategy;
    public final StringBuffer output = new StringBuffer();
    /** Set when the session is submitted. */
    public Future<?> future;
    /** Exit code of ffmpeg; null while it runs. */
    public volatile Integer returnCode;
    private volatile Process process;
    private volatile boolean cancelled;

    public FFmpegTask(String[] arguments, FFmpegSessionCompleteCallback completeCallback, Object logRedirectionStrategy) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
        this.logRedirectionStrategy = logRedirectionStrategy;
    }

    /** Runs ffmpeg to the end on this thread, sending each output line to the log callback. */
    public void execute() {
        FFmpegKitConfig.register(this);
        int code;
        try {
            List<String> command = new ArrayList<>();
            command.add(FFmpegKitConfig.executable);
            command.add("-nostdin");
            for (String argument : arguments) {
                command.add(argument);
            }
            ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
            synchronized (this) {
                if (cancelled) {
                    throw new InterruptedException("cancelled");
                }
                process = builder.start();
            }
            readLines(process.getInputStream());
            code = process.waitFor();
        } catch (IOException e) {
            log("Failed to run " + FFmpegKitConfig.executable + ": " + e.getMessage());
            code = 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            code = RETURN_CODE_CANCEL;
        } finally {
            FFmpegKitConfig.unregister(this);
        }
        returnCode = cancelled ? RETURN_CODE_CANCEL : code;
        if (completeCallback != null) {
            completeCallback.apply(this);
        }
    }

    /** Stops the running ffmpeg; the session then ends with return code 255. */
    public void cancel() {
        synchronized (this) {
            cancelled = true;
            if (process != null) {
                process.destroy();
            }
        }
    }

    private void readLines(InputStream stream) throws IOException {
        Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
        StringBuilder line = new StringBuilder();
        int c;
        // Progress lines end in '\r', the others in '\n'; both end a line here.
        while ((c = reader.read()) != -1) {
            if (c == '\n' || c == '\r') {
                if (line.length() > 0) {
                    log(line.toString());
                    line.setLength(0);
                }
            } else {
                line.append((char) c);
            }
        }
        if (line.length() > 0) {
            log(line.toString());
        }
    }

    private void log(String message) {
        output.append(message).append('\n');
        ProgressCallback callback = FFmpegKitConfig.g;
        if (callback != null) {
            try {
                callback.onProgress(new ProgressInfo(sessionId, FFmpegKitConfig.a, message));
            } catch (RuntimeException e) {
                // A failing callback must not stop the session.
                e.printStackTrace();
            }
        }
    }
}
