/*
 * Routes each activity lifecycle callback to one of several owners, picked by kind: 0 drives a
 * SessionTracker, 1 to 3 pause, resume or unregister for a video or ad view, and any other value
 * feeds an AnalyticsContainer's deep-link, screen and foreground tracking. For kind 0, each event
 * stores the activity class name and wall-clock time on the tracker and then calls
 * SessionTracker.record with an event label. Static flags on SessionTracker (hasSavedState,
 * isActivityCreated, isFirstLaunch, launchType, launchTime) are shared by every instance and
 * written across callbacks. The launch type picked in onActivityResumed depends on what
 * onActivityCreated and onActivityPaused stored before it. Screen-tracker fields are changed while
 * holding screenTracker.lock.
 */
package analytics.lifecycle

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import com.google.android.gms.internal.ads.v_2
import adview.AdContainerView
import adview.ContentVideoPlayer
import app.tasks2.ActivityTimingTask
import app.tasks2.AnalyticsContainer
import app.tasks2.AppMeasurementContext
import app.tasks2.DeepLinkTask
import measurement.ForegroundTask
import app.tasks2.IntentUtils
import app.tasks2.ScreenInfo
import app.tasks2.ScreenTask
import ads.video.VideoAdPlayerView

// Lifecycle callbacks shared by several owners; kind tells which type target has.
class ActivityTracker(val target: Any, val kind: Int) : Application.ActivityLifecycleCallbacks {

    /**
     * For kind 0, the created name and time become the last values and are also appended to
     * createdActivities and createdTimes at the same index, so the two lists stay parallel.
     * hasSavedState is true when Android passes a saved-state bundle. That means the activity is
     * being re-created, and onActivityResumed reads this to choose a launch type.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        when (kind) {
            0 -> {
                val name = activity.javaClass.name
                val tracker = target as SessionTracker
                tracker.lastCreatedName = name
                tracker.lastCreatedTime = System.currentTimeMillis()
                SessionTracker.hasSavedState = bundle != null
                SessionTracker.isActivityCreated = true
                tracker.createdActivities.add(tracker.lastCreatedName)
                tracker.createdTimes.add(tracker.lastCreatedTime)
                SessionTracker.record(tracker, tracker.lastCreatedName, tracker.lastCreatedTime, "onCreate")
            }
            // Kinds 1 to 3 ignore creation.
            1, 2, 3 -> {
            }
            else -> {
                // Other kinds look for a hierarchical URI in the intent, falling back to the
                // referral URL extra, and post a DeepLinkTask when one is found. restoreState sits
                // in finally, so it runs after an early return or a caught RuntimeException as
                // well.
                val container = target as AnalyticsContainer
                try {
                    container.logger().verbose.log("onActivityCreated")
                    val intent = activity.intent ?: return
                    var data: Uri? = intent.data
                    // Opaque URIs such as "mailto:x" are rejected because Uri.getQueryParameter
                    // throws on non-hierarchical URIs. For those, the referral extra is tried
                    // instead.
                    if (data == null || !data.isHierarchical) {
                        val extras = intent.extras
                        data = if (extras != null) {
                            val referralUrl = extras.getString("com.android.vending.referral_url")
                            // A missing or empty referral string gives null, which ends the method
                            // at the next check.
                            if (!TextUtils.isEmpty(referralUrl)) Uri.parse(referralUrl) else null
                        } else {
                            null
                        }
                    }
                    if (data == null || !data.isHierarchical) {
                        return
                    }
                    container.ensureInitialized()
                    // The source is "gs" when IntentUtils.isSearchIntent reports a search intent,
                    // otherwise "auto".
                    val source = if (IntentUtils.isSearchIntent(intent)) "gs" else "auto"
                    val referrer = data.getQueryParameter("referrer")
                    // isFirstCreate is false when the activity is restored from saved state.
                    val isFirstCreate = bundle == null
                    container.scheduler().post(DeepLinkTask(this, isFirstCreate, data, source, referrer))
                } catch (e: RuntimeException) {
                    container.logger().error.logValue(e, "Throwable caught in onActivityCreated")
                } finally {
                    container.screenTracker().restoreState(activity, bundle)
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> {
                val name = activity.javaClass.name
                val tracker = target as SessionTracker
                // Removes only the first entry with this name, and the time at the same index, to
                // keep the lists aligned. Example: [A, B, A] with A destroyed becomes [B, A]. If
                // the name is absent, indexOf gives -1 and nothing is removed.
                val index = tracker.createdActivities.indexOf(name)
                if (index >= 0 && index < tracker.createdActivities.size) {
                    tracker.createdActivities.removeAt(index)
                    tracker.createdTimes.removeAt(index)
                }
                // The destroyed name and time are appended whether or not a created entry was
                // found.
                tracker.destroyedActivities.add(name)
                val currentTimeMillis = System.currentTimeMillis()
                tracker.destroyedTimes.add(currentTimeMillis)
                SessionTracker.record(tracker, name, currentTimeMillis, "onDestroy")
            }
            1 -> {
                // Kinds 1 to 3 unregister this callback when any activity is destroyed, not only
                // the one holding the view.
                val applicationContext = (target as VideoAdPlayerView).context.applicationContext
                (applicationContext as Application).unregisterActivityLifecycleCallbacks(this)
            }
            2 -> {
                // If player.activity is null, the destroyed activity's application context is used.
                val applicationContext = (target as ContentVideoPlayer).activity?.applicationContext
                    ?: activity.applicationContext
                (applicationContext as Application).unregisterActivityLifecycleCallbacks(this)
            }
            3 -> {
                val applicationContext = (target as AdContainerView).context.applicationContext
                (applicationContext as Application).unregisterActivityLifecycleCallbacks(this)
            }
            else -> {
                // currentActivity is cleared only when it is this exact instance, checked by
                // identity under the lock. The screens entry is dropped only while screen tracking
                // is enabled.
                val screenTracker = (target as AnalyticsContainer).screenTracker()
                synchronized(screenTracker.lock) {
                    if (activity === screenTracker.currentActivity) {
                        screenTracker.currentActivity = null
                    }
                }
                if ((screenTracker.app as AppMeasurementContext).config.isScreenTrackingEnabled()) {
                    screenTracker.screens.remove(activity)
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            0 -> {
                val name = activity.javaClass.name
                val tracker = target as SessionTracker
                tracker.lastPausedName = name
                tracker.lastPausedTime = System.currentTimeMillis()
                // resumedCount counts resumes not yet matched by a pause. Reaching 0 marks the app
                // as backgrounded and takes backgroundUptime from uptimeMillis. isActivityCreated
                // is also cleared, so a later resume without a new create gets launch type 3.
                val count = tracker.resumedCount - 1
                tracker.resumedCount = count
                if (count == 0) {
                    tracker.isForeground = false
                    SessionTracker.isActivityCreated = false
                    tracker.backgroundUptime = SystemClock.uptimeMillis()
                } else if (count < 0) {
                    tracker.resumedCount = 0
                    tracker.isForeground = false
                    SessionTracker.isActivityCreated = false
                    tracker.backgroundUptime = SystemClock.uptimeMillis()
                }
                SessionTracker.record(tracker, tracker.lastPausedName, tracker.lastPausedTime, "onPause")
            }
            1 -> {
                val view = target as VideoAdPlayerView
                // The player is paused only when the view's context equals the paused activity.
                if (view.context == activity) {
                    VideoAdPlayerView.playerOf(view).pause()
                }
            }
            2 -> {
                val player = target as ContentVideoPlayer
                val current = player.activity
                // Matching is by localClassName, so any instance of the same activity class
                // matches. A null player.activity never matches.
                if (current?.localClassName == activity.localClassName) {
                    ContentVideoPlayer.playerOf(player).pause()
                }
            }
            3 -> {
                val view = target as AdContainerView
                if (view.context == activity) {
                    AdContainerView.playerOf(view).pause()
                }
            }
            else -> {
                val container = target as AnalyticsContainer
                val screenTracker = container.screenTracker()
                synchronized(screenTracker.lock) {
                    screenTracker.activityResumed = false
                    screenTracker.paused = true
                }
                // With screen tracking disabled, currentScreen is cleared and ActivityTimingTask
                // is posted with 1. With it enabled, the current screen moves to previousScreen
                // before being cleared, and v_2 is posted with this activity's screen.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (!(screenTracker.app as AppMeasurementContext).config.isScreenTrackingEnabled()) {
                    screenTracker.currentScreen = null
                    screenTracker.scheduler().post(ActivityTimingTask(screenTracker, elapsedRealtime, 1))
                } else {
                    val screen = screenTracker.screenFor(activity)
                    screenTracker.previousScreen = screenTracker.currentScreen
                    screenTracker.currentScreen = null
                    screenTracker.scheduler().post(v_2(screenTracker, screen, elapsedRealtime, 3))
                }
                val foregroundTracker = container.foregroundTracker()
                val elapsedRealtime1 = SystemClock.elapsedRealtime()
                // ForegroundTask receives 0 on pause and 1 on resume.
                foregroundTracker.scheduler().post(ForegroundTask(foregroundTracker, elapsedRealtime1, 0))
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            0 -> {
                val name = activity.javaClass.name
                val tracker = target as SessionTracker
                tracker.lastResumedName = name
                val resumedTime = System.currentTimeMillis()
                tracker.lastResumedTime = resumedTime
                // The count goes up on every resume. The launch-type branch below runs only while
                // the tracker is not yet foreground.
                tracker.resumedCount++
                if (!tracker.isForeground) {
                    // The first resume in the process sets launch type 1. Example: on a cold start
                    // lastPausedName is still null, so the name check below returns with type 1
                    // kept. That return also skips isForeground and record.
                    if (SessionTracker.isFirstLaunch) {
                        SessionTracker.isFirstLaunch = false
                        SessionTracker.launchType = 1
                        SessionTracker.launchTime = resumedTime
                    }
                    // The launch type only changes when the activity paused last is the one resumed.
                    if (tracker.lastResumedName != tracker.lastPausedName) {
                        return
                    }
                    // When the resumed activity was created since the last background without
                    // saved state, the type is 4. When it was not created again, the type is 3.
                    // Both return before isForeground is set.
                    val created = SessionTracker.isActivityCreated
                    if (created && !SessionTracker.hasSavedState) {
                        SessionTracker.launchType = 4
                        SessionTracker.launchTime = tracker.lastResumedTime
                        return
                    }
                    if (!created) {
                        SessionTracker.launchType = 3
                        SessionTracker.launchTime = tracker.lastResumedTime
                        return
                    }
                }
                // Reached when already foreground, or when the activity was re-created from saved
                // state.
                tracker.isForeground = true
                SessionTracker.record(tracker, tracker.lastResumedName, tracker.lastResumedTime, "onResume")
            }
            1 -> {
                val view = target as VideoAdPlayerView
                if (view.context == activity) {
                    VideoAdPlayerView.playerOf(view).resume()
                }
            }
            2 -> {
                val player = target as ContentVideoPlayer
                val current = player.activity
                if (current?.localClassName == activity.localClassName) {
                    ContentVideoPlayer.playerOf(player).resume()
                }
            }
            3 -> {
                val view = target as AdContainerView
                if (view.context == activity) {
                    AdContainerView.playerOf(view).resume()
                }
            }
            else -> {
                val container = target as AnalyticsContainer
                val foregroundTracker = container.foregroundTracker()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                foregroundTracker.scheduler().post(ForegroundTask(foregroundTracker, elapsedRealtime, 1))
                val screenTracker = container.screenTracker()
                // Under the lock, resuming a different activity instance makes it current and
                // clears paused. With tracking enabled, it also clears pendingScreen and posts
                // ScreenTask with 1. Resuming the same instance only sets activityResumed.
                synchronized(screenTracker.lock) {
                    screenTracker.activityResumed = true
                    if (activity !== screenTracker.currentActivity) {
                        synchronized(screenTracker.lock) {
                            screenTracker.currentActivity = activity
                            screenTracker.paused = false
                        }
                        if ((screenTracker.app as AppMeasurementContext).config.isScreenTrackingEnabled()) {
                            screenTracker.pendingScreen = null
                            screenTracker.scheduler().post(ScreenTask(screenTracker, 1))
                        }
                    }
                }
                // Disabled tracking copies pendingScreen into currentScreen and posts ScreenTask
                // with 0. Enabled tracking sets this activity's screen as current and posts
                // ActivityTimingTask with 0 on the screen session's scheduler.
                if (!(screenTracker.app as AppMeasurementContext).config.isScreenTrackingEnabled()) {
                    screenTracker.currentScreen = screenTracker.pendingScreen
                    screenTracker.scheduler().post(ScreenTask(screenTracker, 0))
                } else {
                    screenTracker.setCurrentScreen(activity, screenTracker.screenFor(activity), false)
                    val session = (screenTracker.app as AppMeasurementContext).screenSession()
                    val elapsedRealtime1 = SystemClock.elapsedRealtime()
                    session.scheduler().post(ActivityTimingTask(session, elapsedRealtime1, 0))
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        when (kind) {
            0, 1, 2, 3 -> {
            }
            else -> {
                val screenTracker = (target as AnalyticsContainer).screenTracker()
                // When tracking is enabled and this activity has a ScreenInfo, its id, name and
                // referrer name are saved as a nested bundle in the outgoing state. That state is
                // the bundle later given to onActivityCreated and restoreState.
                if ((screenTracker.app as AppMeasurementContext).config.isScreenTrackingEnabled() && bundle != null) {
                    val screen = screenTracker.screens.get(activity) as ScreenInfo?
                    if (screen != null) {
                        val screenBundle = Bundle()
                        screenBundle.putLong("id", screen.id)
                        screenBundle.putString("name", screen.name)
                        screenBundle.putString("referrer_name", screen.referrerName)
                        bundle.putBundle("com.google.app_measurement.screen_service", screenBundle)
                    }
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            // Only kind 0 reacts; it stores the name and time and records them as "onStart".
            0 -> {
                val name = activity.javaClass.name
                val tracker = target as SessionTracker
                tracker.lastStartedName = name
                tracker.lastStartedTime = System.currentTimeMillis()
                SessionTracker.record(tracker, tracker.lastStartedName, tracker.lastStartedTime, "onStart")
            }
            else -> {
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (kind) {
            // Only kind 0 reacts; it stores the name and time and records them as "onStop".
            0 -> {
                val name = activity.javaClass.name
                val tracker = target as SessionTracker
                tracker.lastStoppedName = name
                tracker.lastStoppedTime = System.currentTimeMillis()
                SessionTracker.record(tracker, tracker.lastStoppedName, tracker.lastStoppedTime, "onStop")
            }
            else -> {
            }
        }
    }
}
