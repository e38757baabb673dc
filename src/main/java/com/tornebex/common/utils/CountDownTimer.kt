/*
 * Counts down from a duration in whole seconds and reports the remaining time as zero-padded hour,
 * minute and second strings through a callback. start resets the remaining time and schedules tick
 * on a RepeatingTimer. Each tick reports the time and then subtracts one second; once the value
 * goes negative, stop and onFinish follow.
 */
package com.tornebex.common.utils

import app.util.RepeatingTimer

/**
 * CountDown 倒计时
 */
class CountDownTimer {

  private val countDownService: RepeatingTimer by lazy {
    RepeatingTimer()
  }
  private var totalMillis: Long = 60

  private var remainingMillis: Long = 0

  private var running: Boolean = false

  private var callback: CountDownCallback? = null

  constructor() {
    setDuration(60)
  }

  /**
   * Converts seconds to milliseconds and stops any count in progress; the constructor uses it to
   * set 60 seconds.
   */
  fun setDuration(time: Long) {
    totalMillis = time * 1000
    stop()
  }

  /**
   * Ignored while already counting, so a running countdown is never restarted from here.
   */
  fun start() {
    if (isCounting()) return

    remainingMillis = totalMillis
    callback?.onStart(formatTime()[0], formatTime()[1], formatTime()[2])

    countDownService.schedule(
      {
        tick()
      }
    )
  }

  fun stop() {
    running = false
    countDownService.cancel()
  }

  fun isCounting(): Boolean {
    return countDownService.isRunning
  }

  /**
   * The time is reported before the decrement, so a 60-second count reports 00:01:00 down to
   * 00:00:00, 61 ticks in all, before onFinish.
   */
  private fun tick() {
    callback?.onTick(formatTime()[0], formatTime()[1], formatTime()[2])
    remainingMillis -= 1000
    if (remainingMillis < 0) {
      stop()
      callback?.onFinish()
    }
  }

  /**
   * Example: 3725000 ms gives 1 hour, the remaining 125000 ms give 2 minutes, and the last 5000 ms
   * give 5 seconds, producing 01, 02, 05.
   */
  private fun formatTime(): Array<String> {
    var remainTime = remainingMillis
    val hour = remainTime / (1000 * 60 * 60)
    remainTime -= 1000 * 60 * 60 * hour
    val minute = remainTime / (1000 * 60)
    remainTime -= 1000 * 60 * minute
    val second = remainTime / (1000)
    return arrayOf(
      if (hour < 10) "0$hour" else hour.toString(),
      if (minute < 10) "0$minute" else minute.toString(),
      if (second < 10) "0$second" else second.toString()
    )
  }

  /**
   * Replaces any earlier callback; omitted handlers default to no-ops.
   */
  fun setCountDownCallback(onStart: (hour: String, minute: String, second: String) -> Unit = { _, _, _ -> run {} }
                           , onTick: (hour: String, minute: String, second: String) -> Unit = { _, _, _ -> run {} },
                           onFinish: () -> Unit = { run {} }) {
    callback = CallbackWrapper(onStart = onStart, onTick = onTick, onFinish = onFinish)
  }


  interface CountDownCallback {
    fun onTick(hour: String, minute: String, second: String)

    fun onStart(hour: String, minute: String, second: String)

    fun onFinish()
  }

  class CallbackWrapper(private val onStart: (hour: String, minute: String, second: String) -> Unit
                        , private val onTick: (hour: String, minute: String, second: String) -> Unit
                        , private val onFinish: () -> Unit
  ) : CountDownCallback {
    override fun onTick(hour: String, minute: String, second: String) {
      onTick.invoke(hour, minute, second)
    }

    override fun onStart(hour: String, minute: String, second: String) {
      onStart.invoke(hour, minute, second)
    }

    override fun onFinish() {
      onFinish.invoke()
    }

  }
}
