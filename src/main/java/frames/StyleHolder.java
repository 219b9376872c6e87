/*
 * Mutable holder for a font style, a font size and a font family, with no behavior.
 */
package frames;

public final class StyleHolder {

    public ConfigOptions fontStyle;
    public FontSizeValue fontSize;
    public String fontFamily;

}
