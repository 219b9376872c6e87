package frames;

public class DialogBuilder3 {
}
