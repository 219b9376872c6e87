/*
 * Stand-in for an internal type of the Yandex ad SDK (which no registry serves): hands a value or a
 * result to its sink (ValueSinkAdapter).
 */
package yads;

public class ei3 {
    public static void a(di3 sink, String value) {
        sink.value = value;
    }

    public static void a(di3 sink, bm5 result) {
        sink.result = result;
    }
}
