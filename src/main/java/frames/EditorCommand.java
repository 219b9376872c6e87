/*
 * A command for the editor's text area by name, with its arguments (SelectAllToggleListener sends
 * "selectAll", which takes none; EditAreaView.executeCommand runs it).
 */
package frames;

import java.util.Map;

public final class EditorCommand {
    public String name;
    public Map<String, Object> args;
}
