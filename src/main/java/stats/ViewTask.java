/*
 * Task that, when submitted, builds a VideoStatsEvent from the base task's event type, current
 * position, elapsed time and report stats, then hands it with the task's context to
 * VideoStatsReporter.
 */
package stats;

import base.BaseTask;

import android.content.Context;
import android.view.ViewGroup;

import ad.util2.AdExtraProvider;

import app.material.MaterialMeta;

import reporter.VideoStatsReporter;

import video.VideoStatsEvent;

public final class ViewTask extends BaseTask {

    public ViewTask(Context context, ViewGroup viewGroup, MaterialMeta materialMeta, AdExtraProvider adExtraProvider) {
        super(context, viewGroup, materialMeta, adExtraProvider);
    }

    @Override
    public final void submitTask() {
        // A new event is built on each submission, so every value is sampled when the task is
        // submitted.
        VideoStatsEvent videoStatsEvent = new VideoStatsEvent();
        videoStatsEvent.setEventType(eventType);
        videoStatsEvent.setPosition(getCurrentPosition());
        videoStatsEvent.duration = getElapsedTime();
        videoStatsEvent.stats = getReportStats();
        VideoStatsReporter.report(this.context, videoStatsEvent);
    }
}
