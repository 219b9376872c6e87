package frames;

/**
 * Hands each block of a file to the MD5, SHA-1 and SHA-256 hashers; a null hasher is skipped.
 */
public final class ChecksumDigests implements DigestSink {
    private final DigestHasher md5;
    private final DigestHasher sha1;
    private final DigestHasher sha256;

    public ChecksumDigests(DigestHasher md5, DigestHasher sha1, DigestHasher sha256) {
        this.md5 = md5;
        this.sha1 = sha1;
        this.sha256 = sha256;
    }

    @Override
    public void update(int length, byte[] bytes) {
        if (md5 != null) {
            md5.update(length, bytes);
        }
        if (sha1 != null) {
            sha1.update(length, bytes);
        }
        if (sha256 != null) {
            sha256.update(length, bytes);
        }
    }
}
