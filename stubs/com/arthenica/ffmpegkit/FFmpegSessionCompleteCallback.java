// Stand-in for ffmpeg-kit's FFmpegSessionCompleteCallback: told once a session has ended.
package com.arthenica.ffmpegkit;

import ffmpeg.FFmpegTask;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegTask session);
}
