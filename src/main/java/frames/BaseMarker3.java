package frames;

public abstract class BaseMarker3 extends CollectionSizes {
}
