package frames;

public abstract class PageMark extends CollectionSizes {
}
