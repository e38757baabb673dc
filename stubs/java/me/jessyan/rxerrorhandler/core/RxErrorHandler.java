package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Stand-in for RxErrorHandler (not served): built by the app component with the app's
 * ResponseErrorListener; nothing in the app hands it an error.
 */
public class RxErrorHandler {
    public RxErrorHandler(Context context, ResponseErrorListener listener) {
    }
}
