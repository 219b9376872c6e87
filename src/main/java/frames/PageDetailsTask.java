package frames;

/**
 * A task that works out a page's details for one file (TaskEventHandler kind 3): the entry it was
 * run for, which the page compares with the file it waits for.
 */
public abstract class PageDetailsTask extends ProgressController {
    public FileEntry updated;
}
