// Stand-in for ffmpeg-kit's FFmpegKitConfig: global log callback, executor and cancel for sessions run by the system ffmpeg binary.
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ffmpeg.FFmpegTask;
import logging.ProgressCallback;

public final class FFmpegKitConfig {

    /** Active log level (AV_LOG_INFO). */
    public static int a = 32;
    /** Global log callback: every output line of every session goes here. */
    public static volatile ProgressCallback g;
    /** Log redirection strategy handed to new sessions (only the global callback exists here). */
    public static final Object j_3 = "PRINT_LOGS_WHEN_NO_CALLBACKS_DEFINED";
    /** Runs the asynchronous sessions. */
    public static final ExecutorService f = Executors.newFixedThreadPool(10);
    /** The ffmpeg executable; "ffmpeg" is looked up on PATH. */
    public static volatile String executable = "ffmpeg";

    private static final List<FFmpegTask> sessions = new ArrayList<>();

    private FFmpegKitConfig() {
    }

    public static void register(FFmpegTask session) {
        synchronized (sessions) {
            sessions.add(session);
        }
    }

    public static void unregister(FFmpegTask session) {
        synchronized (sessions) {
            sessions.remove(session);
        }
    }

    /** Cancels the session with this id, or every running session when id is 0. */
    public static void nativeFFmpegCancel(long sessionId) {
        List<FFmpegTask> running;
        synchronized (sessions) {
            running = new ArrayList<>(sessions);
        }
        for (FFmpegTask session : running) {
            if (sessionId == 0 || session.sessionId == sessionId) {
                session.cancel();
            }
        }
    }
}
