/*
 * Abstract holder for a shared integer constant whose value is zero.
 */
package frames;

import java.util.regex.Pattern;

/**
 * 常量类，用于定义一些共用的常量
 */
public abstract class Constants3 {
    public static final int zero = 0;

    static {
        Pattern.compile("");
    }
}
