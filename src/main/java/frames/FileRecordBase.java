package frames;

/** A record of five strings (FileRecord2) that names two of them and writes itself as JSON. */
public abstract class FileRecordBase {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    protected FileRecordBase(String first, String second, String third, String fourth, String fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public abstract String getFirst();

    public abstract String getSecond();

    public abstract String toJson();
}
