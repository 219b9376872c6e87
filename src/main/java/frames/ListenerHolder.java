package frames;

/**
 * Something that reports its progress to one TransferListener, set or cleared (null) here.
 */
public interface ListenerHolder {
   void setListener(TransferListener listener);
}
