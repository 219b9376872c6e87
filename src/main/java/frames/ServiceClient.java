package frames;

/** A client of a bound service. */
public class ServiceClient {
}
