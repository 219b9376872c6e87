package frames;

import cn.hutool.core.text.split.SplitIter;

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
                return SplitIter.c((String) value, this.flag);
            default:
                String str = (String) value;
                return this.flag ? SerializationUtil.convert(str) : str;
        }
    }
}
