/*
 * An interface that extends ViewComponent and declares no members of its own.
 */
package frames;

public interface PdfScrollable extends ViewComponent
{

}
