/*
 * Function that trims a String input with hutool's StrUtil when flag is set and otherwise returns
 * it unchanged; the two modes differ only in that mode 0 with flag false skips the String cast.
 */
package frames;


import java.util.function.Function;

public final class StringTransformFunction implements Function {
    public final int mode;
    public final boolean flag;

    public StringTransformFunction(boolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.mode) {
            case 0:
                return this.flag ? cn.hutool.core.util.StrUtil.trim((String) value) : value;
            default:
                String str = (String) value;
                return this.flag ? cn.hutool.core.util.StrUtil.trim(str) : str;
        }
    }
}
