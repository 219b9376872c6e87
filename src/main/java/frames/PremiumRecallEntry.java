/*
 * Value holder pairing a premium recall audience with an offer selection and a rotation index.
 * Equality compares the audience by reference, the selection with equals and the index
 * numerically, and hashCode combines the same three with multiplier 31. toString prints all three
 * fields.
 */
package frames;

import com.selvinex.filemanager.billing.verification.PremiumRecallAudience;

public final class PremiumRecallEntry {
   public final PremiumRecallAudience audience;
    public final OfferDetails2 selection;
    public final int rotationIndex;

   public PremiumRecallEntry(PremiumRecallAudience audience, OfferDetails2 selection, int rotationIndex) {
      this.audience = audience;
      this.selection = selection;
      this.rotationIndex = rotationIndex;
   }

    @Override
    public final boolean equals(java.lang.Object o) {
        java.lang.Object o2 = this;
        if (o2 != o) {
            if ((o instanceof PremiumRecallEntry)) {
                PremiumRecallEntry premiumrecallentry = (PremiumRecallEntry)o;
                // Audience is compared with ==, so two entries match only when they hold the very
                // same audience instance.
                if ((audience == premiumrecallentry.audience) && (selection.equals(premiumrecallentry.selection)) && (rotationIndex == premiumrecallentry.rotationIndex)) {
                    return true;
                }else {
                    return false;
                }
            }else {
                return false;
            }
        }else {
            return true;
        }
    }

   @Override
   public final int hashCode() {
       // Combines the parts as (audience*31 + selection)*31 + index; equal entries share the same
       // audience instance and so always hash alike.
       return ((audience.hashCode() * 31 + selection.hashCode()) * 31 + (Integer.hashCode(rotationIndex)));
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PremiumRecallEntry(audience=").append(audience).append(", selection=")
              .append(selection).append(", rotationIndex=");
      return StringBuilderUtils.appendAndFinish(")", rotationIndex, builder);
   }
}
