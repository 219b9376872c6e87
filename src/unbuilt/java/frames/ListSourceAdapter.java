/*
 * File source that lists whatever a folder chooser dialog loads.
 */
package frames;

import com.selvinex.filemanager.utils.entity.TypeValueMap;

import java.util.List;

public final class ListSourceAdapter extends FileSource {
	public final FolderChooserDialog source;

	public ListSourceAdapter(FolderChooserDialog list) {
		super(1);
		this.source = list;
	}

	/**
	 * Ignores all three arguments; it reloads the dialog and returns the dialog's items list.
	 */
	@Override
	public final List listFiles(FileEntry fileInfo, ItemPredicate abortable, TypeValueMap map) {
		source.load();
		return source.items;
	}
}
