package frames;

/** One cloud service of the new-network grid: the name it shows and its net type. */
public final class CloudAccount {
    public final String account;
    public final String type;

    public CloudAccount(String account, String type) {
        this.account = account;
        this.type = type;
    }
}
