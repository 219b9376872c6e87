package frames;

/** One packet of a chain; each holds the packet that follows it. */
public class Packet {
    public final Packet next;

    public Packet(Packet next) {
        this.next = next;
    }
}
