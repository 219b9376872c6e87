/*
 * Immutable value holding a code, the UMP privacy options requirement status and consent form
 * info, all set once in the constructor and exposed as final fields.
 */
package frames;

import com.google.android.ump.ConsentInformation;

public final class PrivacyOptionsState {
    public final int code;
    public final ConsentInformation.PrivacyOptionsRequirementStatus requirementStatus;
    public final ConsentFormInfo consentForm;

    public PrivacyOptionsState(int code, ConsentInformation.PrivacyOptionsRequirementStatus requirementStatus, ConsentFormInfo consentForm) {
        this.code = code;
        this.requirementStatus = requirementStatus;
        this.consentForm = consentForm;
    }
}
