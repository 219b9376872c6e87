package frames;

import com.selvinex.filemanager.billing.verification.PremiumEntitlementState;
import com.selvinex.filemanager.billing.verification.PremiumHistoryState;
import com.selvinex.filemanager.billing.verification.PremiumLifecycleState;
import com.selvinex.filemanager.billing.verification.PremiumPlanType;
import com.selvinex.filemanager.billing.verification.PremiumVerificationState;

/**
 * The stored premium status as PremiumUtils.getPremiumState reads it: entitlement, plan, lifecycle
 * (read as lifecycle and lifecycleState), verification, purchase history, the raw product id and
 * the expiry text.
 */
public final class PremiumState {
    public final PremiumEntitlementState entitlementState;
    public final PremiumPlanType planType;
    public final PremiumLifecycleState lifecycle;
    public final PremiumLifecycleState lifecycleState;
    public final PremiumVerificationState verificationState;
    public final PremiumHistoryState historyState;
    public final String productId;
    public final String expiresAt;

    public PremiumState(PremiumEntitlementState entitlementState, PremiumPlanType planType, PremiumLifecycleState lifecycle,
            PremiumVerificationState verificationState, PremiumHistoryState historyState, String productId, String expiresAt) {
        this.entitlementState = entitlementState;
        this.planType = planType;
        this.lifecycle = lifecycle;
        this.lifecycleState = lifecycle;
        this.verificationState = verificationState;
        this.historyState = historyState;
        this.productId = productId;
        this.expiresAt = expiresAt;
    }
}
