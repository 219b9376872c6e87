package frames;

public interface MarkerInterface4 {

}
