package frames;

import android.widget.TextView;

/** A setting row that picks one of its values: the picked one is shown in valueText. */
public class ColorEditor {
    public TextView valueText;
    public String[] values;
    public int selectedIndex;
}
