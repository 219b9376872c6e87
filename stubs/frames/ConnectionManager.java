/*
 * Stand-in for Play services' API client connection manager, which runs only beside the Play
 * services app: it hands connect on to its connection, which never connects here.
 */
package frames;

public class ConnectionManager {
    public ClientConnection connection = new ClientConnection();

    public void connect() {
        connection.connect();
    }
}
