/*
 * Completion callback for an earlier FFmpeg command. A nonzero code goes to the service's
 * onJobFailed. A zero code starts a merge command, and that command's completion is handled by
 * SaveFinishTask.
 */
package app.recorder.control;

import weldero.io.irecorder.service.RunEditService;
import app.recorder.RecorderUtils;
import app.recorder.ResultCallback;

public final class EncodeTask implements ResultCallback {
    public final boolean keepSource;
    public final String inputPath;
    public final String outputPath;
    public final String label;
    public final float volume;
    public final boolean mute;
    public final String title;
    public final RunEditService service;

    public EncodeTask(RunEditService service, String inputPath, String outputPath, String label, boolean keepSource, float volume, boolean mute, String title) {
        this.service = service;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.label = label;
        this.keepSource = keepSource;
        this.volume = volume;
        this.mute = mute;
        this.title = title;
    }

    @Override
    public final void onFinished(int rcode) {
        RunEditService runEditService = this.service;
        if (rcode != 0) {
            runEditService.onJobFailed(rcode);
        } else {
            String[] mergeArray = RecorderUtils.buildMergeArgs(this.inputPath, this.outputPath, this.label, this.keepSource, this.volume, runEditService.videoVolume, runEditService.addVolume);
            com.arthenica.ffmpegkit.FFmpegKitConfig.g = new ProgressListener(runEditService, this.inputPath, false);
            // Reset before the merge because the progress parser receives the previous
            // processedTime, and a ProgressListener built with flag false reports only values
            // above 50.
            runEditService.processedTime = 0;
            runEditService.tempFile = new java.io.File(this.label);
            // The arguments are reordered here. label becomes the finished video, and mute decides
            // whether title is deleted. inputPath and outputPath become the paths that
            // SaveFinishTask removes afterwards if they exist.
            RunEditService.runFFmpeg(new SaveFinishTask(runEditService, this.label, this.mute, this.title, this.inputPath, this.outputPath), mergeArray);
        }
    }
}
