/*
 * Shows a launch screen that either starts ad setup at once or, when the first-open preference is
 * unset or true, first shows a privacy notice and waits for the start tap. initAds registers a
 * listener with the ad manager and starts a 15-second timeout. When setup succeeds, loadAds runs
 * at once or after the application object reports its own load. A setup error or the timeout ends
 * in proceedToNext, which calls goHome. The preference holder must be assigned in onCreate before
 * the first-open flag is read, and onResume moves on when the screen is resumed again.
 */
package weldero.io.irecorder.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View

import com.google.firebase.analytics.FirebaseAnalytics
import com.tqc.iRecorder.R

import io.weldero.mobile.ads.base.AdRequest
import io.weldero.mobile.ads.interfaces.InitAdListener
import io.weldero.mobile.ads.interfaces.WeldeRoAdController
import io.weldero.mobile.ads.model.ErrorCode
import io.weldero.mobile.ads.pub.WeldeRoAdManager

import weldero.io.irecorder.ScreenCaptureApplication

import app.recorder.RecorderUtils
import ui.AdLoadCallback
import ui.PrivacyLinkSpan
import databinding.LoadingBinding

class LoadingActivityTQC : TQCBaseActivity() {
    /**
     * Counts resumes and timeouts together: from 0, the first resume makes 1 and the screen stays,
     * and a later resume makes 2 and moves on. A timeout also adds one, so any resume after it
     * moves on at once.
     */
    private var resumeCount: Int = DEFAULT_COUNT
    private var skipResume = false
    private var countDownTimer: CountDownTimer? = null
    private var timeOut = false
    private var loaded = false
    private var isFirstOpen = false
    private val handler = Handler(Looper.getMainLooper())
    private val adController: WeldeRoAdController by lazy { WeldeRoAdManager.getAdController() }
    private lateinit var binding: LoadingBinding

    /**
     * Cancelling the timer first stops its onFinish from starting a second handoff; goHome then
     * runs on the main thread after a 500 ms delay.
     */
    private fun proceedToNext() {
        countDownTimer?.cancel()
        handler.postDelayed({
            goHome()
        }, 500)
    }

    private fun initAds() {
        WeldeRoAdManager.getInstance()
            .setInitAdListener(object : InitAdListener {
                override fun onDone() {
                    val screenCaptureApplication = ScreenCaptureApplication.instance
                    // If the application is not yet enabled, a callback is parked on it, and
                    // either of its outcomes still loads ads, so a failure there does not stall
                    // this screen.
                    if (screenCaptureApplication.enabled) {
                        loadAds()
                    } else {
                        screenCaptureApplication.loadCallback =
                            object : ScreenCaptureApplication.ScreenLoadCallback {
                                override fun onError() {
                                    loadAds()
                                }

                                override fun onLoaded() {
                                    loadAds()
                                }
                            }
                    }
                }

                override fun onError(code: ErrorCode) {
                    proceedToNext()
                }
            }).init(this)
        binding.containerLoading.visibility = View.VISIBLE
        binding.containerPrivacy.visibility = View.GONE
        // Runs 15000 ms with 500 ms ticks that do nothing; only the finish matters, and it hands
        // off only while loaded is false.
        countDownTimer = object : CountDownTimer(15000, 500) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (!loaded) {
                    timeOut = true
                    resumeCount++
                    proceedToNext()
                }
            }
        }.start()

    }

    private fun loadAds() {
        // Reads the same key as onCreate with the same default of true, so a missing key counts as
        // a first open and adds two extra ad requests; the splash request below is made on every
        // path.
        if (RecorderUtils.settings.getBoolean("tag_fist_open_app", true)) {
            adController.load(this, "YOUR_FIRST_OPEN_AD_ID")
            adController.load(
                "YOUR_HOME_LOADING_AD_ID",
                AdRequest.Builder(this@LoadingActivityTQC)
                    .isAllowLoadNext(true)
                    .build()
            )
        }

        adController.load(
            this,
            "YOUR_SPLASH_AD_ID",
            AdLoadCallback(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be set before BaseAdActivity applies the saved language, and before the flag is read
        // below and in loadAds.
        RecorderUtils.settings = PreferenceManager.getDefaultSharedPreferences(this)
        RecorderUtils.settingsEditor = RecorderUtils.settings.edit()
        super.onCreate(savedInstanceState)
        binding = LoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (!RecorderUtils.settings.getBoolean("tag_fist_open_app", true))
            initAds()
        else {
            isFirstOpen = true
            binding.containerPrivacy.visibility = View.VISIBLE
            binding.containerLoading.visibility = View.GONE
            // The trailing spaces are part of the shown text and sit after the link span.
            binding.tvPrivacyTqc.text = SpannableStringBuilder(
                "${getString(R.string.continue_means_you_agree_with)} ${getString(R.string.privacy_policy)}   "
            ).apply {
                val clickablePart = getString(R.string.privacy_policy)
                // indexOf finds the first occurrence of the policy text, and the span covers
                // exactly its length.
                val clickableIndex = indexOf(clickablePart)

                setSpan(
                    PrivacyLinkSpan(this@LoadingActivityTQC),
                    clickableIndex,
                    clickableIndex + clickablePart.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvPrivacyTqc.movementMethod = LinkMovementMethod.getInstance()
            binding.tvStart.setOnClickListener {
                isFirstOpen = false
                initAds()
            }
        }
        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics =
                    FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance)
            }
            // An empty Bundle logs the event with no parameters.
            RecorderUtils.analytics!!.logEvent("on_loading", Bundle())
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            // Clearing the reference after an OutOfMemoryError makes the next onCreate build a new
            // analytics instance.
            RecorderUtils.analytics = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the parked callback keeps a later application load from calling loadAds on this
        // destroyed activity.
        ScreenCaptureApplication.instance.loadCallback = null
        timeOut = true
        countDownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here keeps the timeout from firing while the screen is in the background;
        // onResume does not start it again.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Coming back to this screen after leaving it moves straight on, unless it was flagged to stay
        resumeCount++
        if (resumeCount < 2 || skipResume || isFirstOpen) {
            // The skip flag holds for a single resume only. On the first open the screen stays
            // until the privacy tap.
            skipResume = false
            return
        } else {
            proceedToNext()
        }
    }

    companion object {
        /**
         * Starting value for resumeCount; onResume compares the count against 2.
         */
        private const val DEFAULT_COUNT = 0
    }
}
