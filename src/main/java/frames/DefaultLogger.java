package frames;

/** The logger that Logger3 forwards to: writes each line to the device log. */
public class DefaultLogger extends Logger {
}
