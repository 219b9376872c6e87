/*
 * Forwards both callbacks to yads.ei3.a with the held sink; the Object variant requires a String
 * and throws ClassCastException otherwise.
 */
package frames;

public final class ValueSinkAdapter implements yads.fe4, yads.ee4 {
    public final yads.di3 sink;

    public ValueSinkAdapter(yads.di3 sink) {
        this.sink = sink;
    }

    @Override
    public void a(Object value) {
        yads.ei3.a(this.sink, (String) value);
    }

    @Override
    public void a(yads.bm5 result) {
        yads.ei3.a(this.sink, result);
    }
}
