/*
 * A single Runnable that picks one of several actions by `type`, reading the four untyped fields
 * by casting them to what that branch expects. Type 0 reloads an ad or schedules a refresh,
 * depending on the host activity's lifecycle state. Types 1 to 7 cast their fields and pass them
 * to one call. Any other type encodes an event through a transport backend, hands it to an
 * executor and reports the result to a callback. Callers must fill the slots in the order the
 * chosen branch reads them, or a ClassCastException is thrown when run() executes.
 */
package app.tasks

import helpers.ConfigHolder
import app.common.DebugFlags
import helpers.SessionTracker
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.adview.b
import com.applovin.impl.adview.l_2
import com.applovin.impl.adview.s_2
import com.applovin.impl.sdk.f_2
import com.applovin.impl.sdk.r_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import io.weldero.mobile.ads.base.AbstractAd
import io.weldero.mobile.ads.base.AdRequest
import mc.o_2

/**
 * Each field's meaning depends on `type`; the same slot holds different kinds of object in
 * different branches.
 */
class TaskRunnable(
    val container: Any,
    val owner: Any,
    val context: Any,
    val observer: Any,
    val type: Int
) : Runnable {

    /**
     * Places its arguments in the slots that branch 3 reads: owner, context and observer in their
     * own slots, and the ViewGroup as container.
     */
    constructor(owner: s_2, context: Context, observer: AppLovinFullscreenAdViewObserver, container: ViewGroup) : this(container, owner, context, observer, 3)

    override fun run() {
        when (type) {
            0 -> {
                val parent = container as ViewGroup
                val abstractAd = owner as AbstractAd
                val request = context as AdRequest
                val adViewState = observer as o_2
                // A parent that is not attached to a window causes no action at all.
                if (parent.isAttachedToWindow) {
                    // Lifecycle-based choices apply only to AppCompatActivity contexts; any other
                    // context always resets and reloads.
                    if (parent.context is AppCompatActivity) {
                        val lifecycleO = parent.context as AppCompatActivity
                        val currentState = lifecycleO.lifecycle.currentState
                        when (currentState) {
                            Lifecycle.State.CREATED -> abstractAd.requestAd(parent, request)
                            Lifecycle.State.STARTED -> {
                                // The reset comes before loadAd so the load starts from a cleared
                                // state.
                                abstractAd.onReset()
                                abstractAd.loadAd(request, false)
                            }
                            Lifecycle.State.DESTROYED -> {
                                parent.removeCallbacks(null)
                            }
                            Lifecycle.State.RESUMED -> {
                                val adInfo = abstractAd.adInstance
                                // Passes loadedAt, or -1 when there is no adInstance or no load
                                // time, so the tracker receives a number in every case.
                                val check = adInfo?.loadedAt ?: -1L
                                // The SessionTracker wraps adViewState.b and is scheduled on the
                                // parent after refreshTimeout.
                                ConfigHolder.scheduleTracking(
                                    parent,
                                    SessionTracker(adViewState.b as Runnable, check),
                                    abstractAd.refreshTimeout
                                )
                            }
                            else -> {
                                // The only remaining Lifecycle.State is INITIALIZED, which is just
                                // logged.
                                DebugFlags.a("lifecycleState : $currentState")
                            }
                        }
                    } else {
                        abstractAd.onReset()
                        abstractAd.loadAd(request, false)
                    }
                }
            }
            1 -> {
                val handler = container as app.media.F_2
                val id = handler.c
                val view = observer as a8.v_2
                val loader = owner as app.media.G_2
                val res = context as app.media.A_2
                // The id passed here is read from the handler's c field, not from a constructor
                // slot.
                loader.g(id, res, view)
            }
            2 -> {
                val manager = container as l_2
                val layout = owner as b
                val activity = context as Activity
                val adUnit = observer as String
                // Each of branches 2 to 7 only casts its slots and forwards them to one call, in
                // the order shown.
                l_2.d(manager, layout, activity, adUnit)
            }
            3 -> {
                val adView = owner as s_2
                val ctx = context as Context
                val listener = observer as AppLovinFullscreenAdViewObserver
                val rv = container as ViewGroup
                s_2.a(adView, ctx, listener, rv)
            }
            4 -> {
                val manager = container as f_2
                val listener = owner as f_2.a_2
                val tag = context as String
                val msg = observer as String
                f_2.a(manager, listener, tag, msg)
            }
            5 -> {
                val view = container as r_2
                val listener = owner as r_2.a_2
                val params = observer as Map<*, *>
                // context is passed uncast, so this call accepts any type in that slot.
                r_2.a(view, listener, context, params)
            }
            6 -> {
                val handler = container as com.applovin.impl.sdk.n_2
                val size = owner as String
                val view = context as ImageView
                val uri = observer as Uri
                ImageViewUtils.c(handler, size, view, uri)
            }
            7 -> {
                val listener = container as AppLovinAdViewEventListener
                val ad = owner as AppLovinAd
                val adView = context as AppLovinAdView
                val code = observer as AppLovinAdViewDisplayErrorCode
                com.applovin.impl.sdk.utils.l_2.D(listener, ad, adView, code)
            }
            else -> {
                // Reached for any type outside 0 to 7; these casts are outside the try, so a
                // mismatch propagates instead of reaching the callback.
                val link = owner as n7.i
                val callback = context as k7.f_2
                val event = observer as n7.h_2
                val caller = container as s7.a_2
                val eventLogger = s7.a_2.f
                try {
                    val encoder = caller.c.a(link.a)
                    // A backend name with no registered encoder is reported to the callback as
                    // IllegalArgumentException, and nothing is scheduled.
                    if (encoder == null) {
                        val msg = "Transport backend '${link.a}' is not registered"
                        eventLogger.warning(msg)
                        callback.b(IllegalArgumentException(msg))
                    } else {
                        val eventContext = (encoder as l7.c_2).a(event)
                        val executor = caller.e
                        val dispatchTask = Qa.c_2(caller, link, eventContext, 6)
                        (executor as u7.h_2).i(dispatchTask)
                        // Success is reported once the task is handed to the executor, not after
                        // it has run.
                        callback.b(null)
                    }
                } catch (e: Exception) {
                    // Exceptions thrown while encoding or scheduling go to the callback and do not
                    // propagate out of run().
                    eventLogger.warning("Error scheduling event ${e.message}")
                    callback.b(e)
                }
            }
        }
    }
}
