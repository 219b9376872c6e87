package frames;

public final class DefsElement extends SvgContainer implements MarkerInterface4 {
    @Override
    public final String getTagName() {
        return "defs";
    }
}
