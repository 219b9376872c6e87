/*
 * Backs a list view in one of two modes, fixed by which constructor runs. Mode 0 shows
 * ExecutionContext rows, each with a path and a read-only or read-write choice. Mode 1 shows trash
 * nodes, each with an icon, a title and a status. The untyped source and data fields change
 * meaning with the mode. getItem and getItemId carry no per-row data in either mode.
 */
package frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.esuper.file.explorer.R;

import java.util.ArrayList;
import java.util.List;

public final class FileListAdapter extends BaseAdapter {
    public final int mode;
    /**
     * In mode 0 this holds the Context used to inflate rows, and the no-argument constructor
     * leaves it to be set before getView runs. In mode 1 it holds the List of trash nodes.
     */
    public Object source;
    /**
     * In mode 0 this holds the ExecutionContext array, and null counts as zero rows. In mode 1 it
     * holds the LayoutInflater made from the constructor's context.
     */
    public Object data;

    public FileListAdapter() {
        super();
        this.mode = 0;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it are what getCount and
     * getView see.
     */
    public FileListAdapter(Context context, ArrayList nodes) {
        super();
        this.mode = 1;
        this.source = nodes;
        this.data = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                ExecutionContext[] contexts = (ExecutionContext[]) this.data;
                return contexts == null ? 0 : contexts.length;
            default:
                return ((List) this.source).size();
        }
    }

    /**
     * Neither mode maps positions to items or ids. getItem gives null and getItemId gives 0 for
     * any position.
     */
    @Override
    public final Object getItem(int position) {
        switch (this.mode) {
            case 0:
            default:
                return null;
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0:
            default:
                return 0L;
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        switch (this.mode) {
            case 0: {
                ExecutionContext[] contexts = (ExecutionContext[]) this.data;
                if (view == null) {
                    // Inflating with a null parent means the layout attributes on the row's root
                    // are not applied against the list.
                    view = LayoutInflater.from((Context) this.source).inflate(R.layout.lj, null);
                }

                ((TextView) view.findViewById(R.id.path_name)).setText((String) contexts[position].path);
                RadioGroup typeGroup = (RadioGroup) view.findViewById(R.id.rw_type);
                // The tag is reset on every bind, because a recycled row view can now stand for a
                // different position.
                typeGroup.setTag(Integer.valueOf(position));
                // An empty permission string selects read-only and any other string selects
                // read-write. The permission must not be null, since equals is called on it.
                if (((String) contexts[position].permission).equals("")) {
                    typeGroup.check(R.id.read_only);
                } else {
                    typeGroup.check(R.id.read_write);
                }

                typeGroup.setOnCheckedChangeListener(new ReadWriteCheckListener(this, 2));
                return view;
            }
            default: {
                TrashRowHolder holder;
                // A new row builds its TrashRowHolder once and stores it in the view tag. A
                // recycled row reuses that holder, so findViewById runs only at inflation.
                if (view == null) {
                    view = ((LayoutInflater) this.data).inflate(R.layout.c5, null);
                    holder = new TrashRowHolder();
                    ImageView icon = (ImageView) view.findViewById(R.id.icon);
                    TextView title = (TextView) view.findViewById(R.id.title);
                    ((CheckBox) view.findViewById(R.id.check)).setVisibility(View.GONE);
                    ((ImageView) view.findViewById(R.id.indicator)).setVisibility(View.GONE);
                    // Like the check box and the indicator above, the second-level divider is
                    // hidden, so each row shows only the icon, title and size.
                    view.findViewById(R.id.trash_clean_second_level_divider).setVisibility(View.GONE);
                    holder.icon = icon;
                    holder.title = title;
                    holder.size = (TextView) view.findViewById(R.id.size);
                    view.setTag(holder);
                } else {
                    holder = (TrashRowHolder) view.getTag();
                }

                // Every element of the list must be a CheckableTrashNode, or this cast throws
                // ClassCastException.
                CheckableTrashNode node = (CheckableTrashNode) ((List) this.source).get(position);
                // A leaf loads its icon through RequestContext, keyed by its item's file path and
                // shown with a placeholder drawable until then. Other nodes set the icon directly.
                if (node instanceof TrashItemLeaf) {
                    RequestContext.getInstance().loadImage(holder.icon, com.selvinex.filemanager.App.appContext.getResources().getDrawable(R.drawable.gy),
                            new ApkIconRequest(((TrashItemLeaf) node).item.filePath));
                } else {
                    holder.icon.setTag(R.drawable.g_, Boolean.FALSE);
                    // A node that is not a TrashGroup gets a null drawable, so a recycled row
                    // never keeps the previous row's image.
                    holder.icon.setImageDrawable(node instanceof TrashGroup ? ((TrashGroup) node).getIcon() : null);
                }

                holder.title.setText(node.getTitle());
                holder.size.setText(node.getStatus());
                return view;
            }
        }
    }
}
