/*
 * Plain holder for one editor page: its page info, path, name, line count and selection bounds.
 */
package frames;

import com.rennenia.editor.v2.io.PageInfo;

public final class EditorPageState {
    public PageInfo pageInfo;
    public String path;
    public String name;
    public int lineCount;
    public int selectionStart;
    public int selectionEnd;
}
