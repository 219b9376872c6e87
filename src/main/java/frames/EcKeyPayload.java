/*
 * Immutable key payload that stores an EC point with its parameters, curve info and key id, and
 * returns them through the KeyPayload getters.
 */
package frames;

import java.security.spec.ECPoint;

public final class EcKeyPayload extends KeyPayload {

    public final EcParameters params;
    public final ECPoint publicPoint;
    public final ImageOptions curveInfo;
    public final Integer keyId;

    public EcKeyPayload(EcParameters params, ECPoint publicPoint, ImageOptions curveInfo, Integer keyId) {
        this.params = params;
        this.publicPoint = publicPoint;
        this.curveInfo = curveInfo;
        this.keyId = keyId;
    }

    @Override
    public final ImageOptions getCurveInfo() {
        return this.curveInfo;
    }

    @Override
    public final Integer getKeyId() {
        return this.keyId;
    }

    @Override
    public final KeyParameters getParameters() {
        // The value comes back typed as KeyParameters, so callers need a cast to reach
        // EcParameters members.
        return this.params;
    }
}
