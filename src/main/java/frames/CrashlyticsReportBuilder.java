/*
 * Builds a CrashlyticsReport from its twelve fields; CrashlyticsReport.toBuilder preloads them all
 * and sets setFlags to 1 (platform given).
 */
package frames;

public final class CrashlyticsReportBuilder {
    public String sdkVersion;
    public String gmpAppId;
    public int platform;
    public String installationUuid;
    public String firebaseInstallationId;
    public String firebaseAuthenticationToken;
    public String appQualitySessionId;
    public String buildVersion;
    public String displayVersion;
    public CrashSession session;
    public NdkPayload ndkPayload;
    public AppExitInfo appExitInfo;
    public int setFlags;

}
