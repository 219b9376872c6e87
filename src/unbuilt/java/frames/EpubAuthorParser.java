/*
 * Builds Author objects from the Dublin Core elements with a given tag under an EPUB metadata
 * element, one for each element whose text is not blank.
 */
package frames;

import com.github.book.epublib.domain.Author;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class EpubAuthorParser extends HashUtils {

    public static ArrayList parseAuthors(Element metadataElement, String dcTag) {
        NodeList elements = metadataElement.getElementsByTagNameNS("http://purl.org/dc/elements/1.1/", dcTag);
        // Sized for every matching element, but blank entries are skipped, so the result may be
        // shorter.
        ArrayList authors = new ArrayList<>(elements.getLength());

        int i = 0;
        while (i < elements.getLength()) {
            Author author2;
            Element creatorElement = (Element) elements.item(i);

            String author = ExportUtil.getText(creatorElement);

            if (StringUtil.isBlank(author)) {
                author2 = null;
            } else {

// first name and last name are split at the last space
                int sp = author.lastIndexOf(' ');
                // With no space, the whole text is one name; otherwise "A B C" becomes first name
                // "A B" and last name "C".
                if (sp < 0) {
                    author2 = new Author(author);
                } else {
                    String firstname = author.substring(0, sp);
                    String lastname = author.substring(sp + 1);
                    author2 = new Author(firstname, lastname);
                }

                // The role comes from the OPF-namespace role attribute on the same element.
                author2.setRole(ExportUtil.getAttribute(
                        creatorElement,
                        "http://www.idpf.org/2007/opf",
                        "role"
                ));

            }

            if (author2 != null) {
                authors.add(author2);
            }
            i++;
        }
        return authors;
    }
}
