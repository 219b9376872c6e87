/*
 * Stand-in for the Play services client's connected-message task (its obfuscated qda), which runs
 * only beside the Google Play services app: GmsServiceConnection posts it to the client's handler
 * with the status code and result it was made with.
 */
package frames;

public class qda {
    public final y70 client;
    public final int statusCode;
    public final Object result;

    public qda(y70 client, int statusCode, Object result) {
        this.client = client;
        this.statusCode = statusCode;
        this.result = result;
    }
}
