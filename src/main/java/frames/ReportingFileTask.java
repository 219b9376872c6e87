/*
 * A file task whose finished work can be reported to a recipient (OperationCallback kind 2): the
 * names of what it worked on, listed in the report above the entries' paths.
 */
package frames;

import java.util.ArrayList;

public abstract class ReportingFileTask extends ProgressController {
    public final ArrayList<String> names = new ArrayList<>();
}
