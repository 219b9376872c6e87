package frames;

/**
 * A web address as a file entry: the page that the web tab (VideoWebFragment) shows, named by the
 * page's title once it is known, or a file that an HTTP server serves (HttpFileProvider), named as
 * the server or the address names it.
 */
public class UrlFileEntry extends DocFile {

    /** The web tab's page at url; kind and flags are the tab's entry kind (5) and its flags. */
    public UrlFileEntry(String url, int kind, byte flags) {
        super(url, FileType.FILE);
    }

    public UrlFileEntry(String name, String url) {
        super(url, FileType.FILE);
        this.name = name;
    }
}
