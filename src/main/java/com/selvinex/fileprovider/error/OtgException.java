/*
 * Tags an AbsException with an ERROR_TYE value. The Throwable-only constructor leaves it at
 * USB_ERROR_NONE, and the other constructors set the type they are given.
 */
package com.selvinex.fileprovider.error;

public class OtgException extends AbsException {
    /**
     * Public and non-final, so callers can read or overwrite the type after construction.
     */
    public ERROR_TYE errorCode = ERROR_TYE.USB_ERROR_NONE;
    public enum ERROR_TYE {
        USB_ERROR_NONE,
        USB_ERROR_TYPE_NOT_SUPPORTED,
        USB_ERROR_OPERATION_NOT_SUPPORTED,
        USB_ERROR_IO_ERROR,
        USB_ERROR_OPERATION_FAILED,
        USB_ERROR_ADDRESS_OVERFLOW,
        USB_ERROR_MISSING_PERMISSION,
        USB_ERROR_INIT_FAIL;
    }
    public OtgException(String msg,ERROR_TYE type){
        // Stores the message in Throwable, so getMessage returns msg through the base-class
        // fallback.
        super(msg);
        errorCode = type;
    }

    public OtgException(Throwable throwable) {
        super(throwable);
    }

    public OtgException(Throwable throwable, ERROR_TYE type) {
        super(throwable);
        errorCode = type;
    }

    public OtgException(String msg, Throwable throwable, ERROR_TYE type) {
        super(msg, throwable);
        errorCode = type;
    }
}
