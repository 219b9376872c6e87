package frames;

import android.text.TextUtils;

public final class Result2 {
    public int code;
    public String message;

    public final int kind;

    public Result2() {
        kind = 1;
    }

    public Result2(int code, String message) {
        this.code = code;
        this.message = message;
        kind = 0;
    }

    public Result2(int status, String format, Object[] args) {
        this.message = String.format(format, args);
        this.code = status;
        kind = 1;
    }

    public Result2(String error) {
        if (TextUtils.isEmpty(error)) {
            ErrorUtils.failOnEmpty();
            throw new NullPointerException();
        }
        this.message = error;
        this.code = 1;
        kind = 2;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return code + ": " + message;
            default:
                return super.toString();
        }

    }
}
