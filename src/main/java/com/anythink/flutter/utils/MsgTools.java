/*
 * Writes a message to the Android log at info level under the tag ATFlutter.
 */
package com.anythink.flutter.utils;

import android.util.Log;

public class MsgTools {

    public static void printMsg(String msg) {
        Log.i("ATFlutter", msg);
    }
}
