package com.selvinex.filemanager.utils.execption;

/** A cloud drive could not do what was asked (no network, a path the drive cannot resolve...). */
public class DriveException extends Exception {

    public DriveException(String message, Throwable cause) {
        super(message, cause);
    }
}
