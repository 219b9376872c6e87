/*
 * Plain mutable holder of five string tags: title, artist, album, genre and year.
 */
package frames;

public final class FileAttributes {
    public String album;
    public String artist;
    public String genre;
    public String title;
    public String year;
}
