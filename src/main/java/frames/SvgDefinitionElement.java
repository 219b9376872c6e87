package frames;

public interface SvgDefinitionElement {

}
