package com.kingja.loadsir.callback

/**
 * Stand-in for LoadSir: the success state, which shows the wrapped content itself.
 */
class SuccessCallback : Callback() {
    override fun onCreateView(): Int = 0
}
