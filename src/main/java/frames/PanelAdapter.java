package frames;

/** The list that StoragePanel fills with its storage rows: cleared and redrawn on clearAll. */
public interface PanelAdapter {
    void reset();

    void notifyDataSetChanged();
}
