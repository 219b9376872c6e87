/*
 * Error value holding a code, message and domain, each written under the key given by its
 * SerializedName annotation. equals compares all three fields and hashCode combines them; toString
 * returns the object as pretty-printed JSON from Gson.
 */
package frames;

public final class ErrorStatus extends AdErrorBase {

    @com.google.gson.annotations.SerializedName("Code")
    private final int code;

    @com.google.gson.annotations.SerializedName("Message")
    private final String message;

    @com.google.gson.annotations.SerializedName("Domain")
    private final String domain;

    public ErrorStatus(int code, String message, String domain) {
        // getClass throws NullPointerException when given null, so a null message or domain fails
        // construction, and the getters and hashCode can rely on non-null values.
        message.getClass();
        domain.getClass();
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /**
     * The stored int is boxed on return, so the result is never null.
     */
    public final Integer getCode() {
        return this.code;
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorStatus)) {
            return false;
        }
        ErrorStatus errorStatus = (ErrorStatus) obj;
        return this.code == errorStatus.code && ObjectsUtil.equal(this.message, errorStatus.message) && ObjectsUtil.equal(this.domain, errorStatus.domain);
    }

    @Override
    public final int hashCode() {
        return this.domain.hashCode() + (this.message.hashCode() + Integer.hashCode(this.code) * 31) * 31;
    }

    @Override
    public final String toString() {
        String json = new com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(this);
        json.getClass();
        return json;
    }
}
