/*
 * Immutable value that holds a crash report's identifiers and versions, plus optional session, NDK
 * and app-exit parts. equals and hashCode cover all twelve fields with the same null handling, so
 * equal reports always hash alike. toBuilder copies every field into a CrashlyticsReportBuilder,
 * so a changed report can be built from an existing one.
 */
package frames;

/** A crash data model object. */
public final class CrashlyticsReport extends BaseCrashlyticsReport {
  public final String sdkVersion;
  public final String gmpAppId;
  public final int platform;
  public final String installationUuid;
  public final String firebaseInstallationId;
  public final String firebaseAuthenticationToken;
  public final String appQualitySessionId;
  public final String buildVersion;
  public final String displayVersion;
  public final CrashSession session;
  public final NdkPayload ndkPayload;
  public final AppExitInfo appExitInfo;

  public CrashlyticsReport(
      String sdkVersion,
      String gmpAppId,
      int platform,
      String installationUuid,
      String firebaseInstallationId,
      String firebaseAuthenticationToken,
      String appQualitySessionId,
      String buildVersion,
      String displayVersion,
      CrashSession session,
      NdkPayload ndkPayload,
      AppExitInfo appExitInfo) {
    this.sdkVersion = sdkVersion;
    this.gmpAppId = gmpAppId;
    this.platform = platform;
    this.installationUuid = installationUuid;
    this.firebaseInstallationId = firebaseInstallationId;
    this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    this.appQualitySessionId = appQualitySessionId;
    this.buildVersion = buildVersion;
    this.displayVersion = displayVersion;
    this.session = session;
    this.ndkPayload = ndkPayload;
    this.appExitInfo = appExitInfo;
  }

  @Override
  public String toString() {
    // Prints all twelve fields in declaration order; string concatenation prints null optional
    // fields as the text null.
    return "CrashlyticsReport{"
        + "sdkVersion=" + sdkVersion + ", "
        + "gmpAppId=" + gmpAppId + ", "
        + "platform=" + platform + ", "
        + "installationUuid=" + installationUuid + ", "
        + "firebaseInstallationId=" + firebaseInstallationId + ", "
        + "firebaseAuthenticationToken=" + firebaseAuthenticationToken + ", "
        + "appQualitySessionId=" + appQualitySessionId + ", "
        + "buildVersion=" + buildVersion + ", "
        + "displayVersion=" + displayVersion + ", "
        + "session=" + session + ", "
        + "ndkPayload=" + ndkPayload + ", "
        + "appExitInfo=" + appExitInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check skips the field-by-field comparison when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    if (o instanceof CrashlyticsReport) {
      CrashlyticsReport that = (CrashlyticsReport) o;
      // sdkVersion, gmpAppId, installationUuid, buildVersion and displayVersion are dereferenced
      // without null checks, so equals treats them as required. The other six fields go through
      // the null-safe ternary, where two nulls count as equal.
      return (this.sdkVersion.equals(that.sdkVersion))
           && (this.gmpAppId.equals(that.gmpAppId))
           && (this.platform == that.platform)
           && (this.installationUuid.equals(that.installationUuid))
           && ((this.firebaseInstallationId == null) ? (that.firebaseInstallationId == null) : this.firebaseInstallationId.equals(that.firebaseInstallationId))
           && ((this.firebaseAuthenticationToken == null) ? (that.firebaseAuthenticationToken == null) : this.firebaseAuthenticationToken.equals(that.firebaseAuthenticationToken))
           && ((this.appQualitySessionId == null) ? (that.appQualitySessionId == null) : this.appQualitySessionId.equals(that.appQualitySessionId))
           && (this.buildVersion.equals(that.buildVersion))
           && (this.displayVersion.equals(that.displayVersion))
           && ((this.session == null) ? (that.session == null) : this.session.equals(that.session))
           && ((this.ndkPayload == null) ? (that.ndkPayload == null) : this.ndkPayload.equals(that.ndkPayload))
           && ((this.appExitInfo == null) ? (that.appExitInfo == null) : this.appExitInfo.equals(that.appExitInfo));
    }
    // Any object that is not a CrashlyticsReport is unequal, and so is null.
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, in the same field order
    // as equals, and int overflow simply wraps. Example: starting from h = 1, the first step gives
    // 1000003, which is then XORed with sdkVersion's hash. A null optional field adds 0, matching
    // equals, where two nulls are equal.
    int h = 1;
    h *= 1000003;
    h ^= this.sdkVersion.hashCode();
    h *= 1000003;
    h ^= this.gmpAppId.hashCode();
    h *= 1000003;
    h ^= this.platform;
    h *= 1000003;
    h ^= this.installationUuid.hashCode();
    h *= 1000003;
    h ^= (firebaseInstallationId == null) ? 0 : this.firebaseInstallationId.hashCode();
    h *= 1000003;
    h ^= (firebaseAuthenticationToken == null) ? 0 : this.firebaseAuthenticationToken.hashCode();
    h *= 1000003;
    h ^= (appQualitySessionId == null) ? 0 : this.appQualitySessionId.hashCode();
    h *= 1000003;
    h ^= this.buildVersion.hashCode();
    h *= 1000003;
    h ^= this.displayVersion.hashCode();
    h *= 1000003;
    h ^= (session == null) ? 0 : this.session.hashCode();
    h *= 1000003;
    h ^= (ndkPayload == null) ? 0 : this.ndkPayload.hashCode();
    h *= 1000003;
    h ^= (appExitInfo == null) ? 0 : this.appExitInfo.hashCode();
    return h;
  }

  /**
   * Returns a fresh builder preloaded with every field and with setFlags set to 1, so a caller can
   * change a few values and build a new report while this instance stays unchanged.
   */
  public final CrashlyticsReportBuilder toBuilder() {
    CrashlyticsReportBuilder builder = new CrashlyticsReportBuilder();
    builder.sdkVersion = sdkVersion;
    builder.gmpAppId = gmpAppId;
    builder.platform = platform;
    builder.installationUuid = installationUuid;
    builder.firebaseInstallationId = firebaseInstallationId;
    builder.firebaseAuthenticationToken = firebaseAuthenticationToken;
    builder.appQualitySessionId = appQualitySessionId;
    builder.buildVersion = buildVersion;
    builder.displayVersion = displayVersion;
    builder.session = session;
    builder.ndkPayload = ndkPayload;
    builder.appExitInfo = appExitInfo;
    builder.setFlags = 1;
    return builder;
  }
}
