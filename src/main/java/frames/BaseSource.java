package frames;

/** A source of data; TaggedSource and ReadableSource are kinds of it. */
public interface BaseSource {
}
