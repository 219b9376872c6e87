/*
 * What a file task's report is sent with (OperationCallback kind 2): the address it goes to (none:
 * no report) and the details put under the listed files.
 */
package frames;

public final class ReportInfo {
    public String recipient;
    public String details;
}
