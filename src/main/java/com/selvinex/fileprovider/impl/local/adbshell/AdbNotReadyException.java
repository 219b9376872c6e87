package com.selvinex.fileprovider.impl.local.adbshell;

/** Thrown where the adb shell session is needed but none is connected. */
public class AdbNotReadyException extends Exception {
    public AdbNotReadyException(String message) {
        super(message);
    }
}
