package frames;

public interface Tag{
 }
