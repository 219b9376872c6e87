package com.selvinex.filemanager.utils.execption;

/** A cloud drive could not do what was asked (no network, a path the drive cannot resolve...). */
public class DriveException extends Exception {

    public DriveException(String message, Throwable cause) {
        super(message, cause);
        this.error = null;
    }

    /** What went wrong, for a failure with no cause. */
    public enum ERROR { ERR_OPERATION_NOT_SUPPORT }

    public final ERROR error;

    public DriveException(String message, ERROR error) {
        super(message);
        this.error = error;
    }
}
