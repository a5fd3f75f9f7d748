package ads

import android.os.CountDownTimer

/**
 * Counts a full-screen ad's time down in whole seconds: onTick gets the seconds left, onFinish runs
 * at zero. stop() keeps the time left, and the next start() goes on from it.
 */
class AdCountdown(millis: Long, onTick: (Long) -> Unit, onFinish: () -> Unit) {
    private val tick = onTick
    private val finish = onFinish
    private var left = millis
    private var timer: CountDownTimer? = null

    fun start() {
        if (timer != null || left <= 0) return
        timer = object : CountDownTimer(left, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                left = millisUntilFinished
                tick((millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                left = 0
                timer = null
                finish()
            }
        }.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }
}
