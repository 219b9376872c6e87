/*
 * Function object that binds a SourceData and a case index. On invoke it casts the argument to
 * int[] and passes both to one of six fixed routines, chosen by that index.
 */
package frames;

public final class ArrayFunctionDispatcher implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final SourceData source;

    public ArrayFunctionDispatcher(SourceData source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        SourceData data = this.source;
        // A non-int[] argument throws ClassCastException here.
        int[] values = (int[]) obj;
        switch (i) {
            case 0:
                return yads.cs4.b(data, values);
            case 1:
                return yads.cs4.a(data, values);
            case 2:
                return yads.jd5.a(data, values);
            case 3:
                return yads.jd5.b(data, values);
            case 4:
                return yads.uz1.a(data, values);
            // Any index other than 0 to 4 goes to uz1.b.
            default:
                return yads.uz1.b(data, values);
        }
    }
}
