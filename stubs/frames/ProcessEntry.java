/* Stand-in for the Firebase sessions SDK's process record (ProcessTagger): a process's pid and name. */
package frames;

public final class ProcessEntry {
    public final int pid;
    public final String name;

    public ProcessEntry(int pid, String name) {
        this.pid = pid;
        this.name = name;
    }

    @Override
    public String toString() {
        return "ProcessEntry(pid=" + pid + ", name=" + name + ")";
    }
}
