/*
 * Holds a full screen content error code, its message and an optional mediation error as an
 * immutable value, with equality, hashing and text form all built from those three fields. The
 * code is compared with ==, so two instances match only when they hold the same ErrorCode object.
 */
package frames;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

/**
 * A full screen content error with its code, message and optional mediation error.
 */
public final class FullScreenContentErrorInfo extends AdErrorBase {

  public final FullScreenContentError.ErrorCode errorCode;
  public final String message;
  public final ErrorStatus mediationAdError;

  public FullScreenContentErrorInfo(FullScreenContentError.ErrorCode errorCode,
          String message,
          ErrorStatus mediationAdError) {
    super();
    this.errorCode = errorCode;
    this.message = message;
    this.mediationAdError = mediationAdError;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FullScreenContentErrorInfo)) return false;
    FullScreenContentErrorInfo that = (FullScreenContentErrorInfo) other;
    // Codes must be the same object and messages must be equal by equals. The mediation error,
    // which may be null, goes through ObjectsUtil.areEqual instead of a direct equals call.
    if (this.errorCode == that.errorCode && this.message.equals(that.message) && ObjectsUtil.areEqual(this.mediationAdError, that.mediationAdError)) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int codeHash = this.errorCode.hashCode();
    int hash = HashCombiner.combine(codeHash * 31, 31, this.message);
    ErrorStatus errorStatus = this.mediationAdError;
    // A null mediation error adds 0, so an instance without one hashes from its code and message
    // only.
    return hash + (errorStatus == null ? 0 : errorStatus.hashCode());
  }

  @Override
  public String toString() {
    FullScreenContentError.ErrorCode errorCode = this.errorCode;
    String str = this.message;
    ErrorStatus errorStatus = this.mediationAdError;
    return "FullScreenContentError(code=" + errorCode + ", message=" + str + ", mediationAdError=" + errorStatus + ")";
  }
}
