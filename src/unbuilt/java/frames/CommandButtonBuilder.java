/*
 * Turns a numeric command code into a button description. The constructor looks up a drawable for
 * the code and fills in defaults, callers then set either a session command or a player command,
 * and build picks a slot when none was given and creates the ActionButton. The code drives both
 * the icon and, together with the player command, the slot, so a new code may need entries in both
 * places.
 */
package frames;

import android.os.Bundle;

import com.esuper.file.explorer.R;
import com.google.common.primitives.ImmutableIntArray;

public final class CommandButtonBuilder {
    /**
     * Zero when the code is not in the constructor's table.
     */
    public final int iconResId;
    public final int commandCode;
    /**
     * sessionCommand and playerCommand are the two mutually exclusive sources of the button's
     * action; -1 in playerCommand means it is unset.
     */
    public SessionAction sessionCommand;
    public int playerCommand;
    /**
     * When left null, build fills it with a single derived slot value.
     */
    public ImmutableIntArray commandCodes;
    public final CharSequence customDisplayName;
    public final Bundle extras;
    public final boolean enabled;
    public Object customLayout;

    public CommandButtonBuilder(int code) {
        String tag = ActionButton.TAG;
        int iconRes;
        // Each listed code maps to one drawable. Any other code falls to default and gets 0, so an
        // unknown code builds a button with no icon rather than failing.
        switch(code) {
            case 57369:
                iconRes = R.drawable.se;
                break;
            case 57370:
                iconRes = R.drawable.sf;
                break;
            case 57372:
                iconRes = R.drawable.sm;
                break;
            case 57375:
                iconRes = R.drawable.so;
                break;
            case 57376:
                iconRes = R.drawable.tl;
                break;
            case 57396:
                iconRes = R.drawable.sy;
                break;
            case 57399:
                iconRes = R.drawable.sz;
                break;
            case 57403:
                iconRes = R.drawable.t8;
                break;
            case 57408:
                iconRes = R.drawable.ti;
                break;
            case 57409:
                iconRes = R.drawable.tk;
                break;
            case 57410:
                iconRes = R.drawable.ts;
                break;
            case 57411:
                iconRes = R.drawable.tp;
                break;
            case 57412:
                iconRes = R.drawable.sx;
                break;
            case 57413:
                iconRes = R.drawable.tc;
                break;
            case 57415:
                iconRes = R.drawable.u4;
                break;
            case 57416:
                iconRes = R.drawable.u5;
                break;
            case 57421:
                iconRes = R.drawable.ub;
                break;
            case 57423:
                iconRes = R.drawable.uc;
                break;
            case 57424:
                iconRes = R.drawable.ud;
                break;
            case 57430:
                iconRes = R.drawable.ty;
                break;
            case 57431:
                iconRes = R.drawable.u0;
                break;
            case 57432:
                iconRes = R.drawable.u1;
                break;
            case 57433:
                iconRes = R.drawable.tt;
                break;
            case 57434:
                iconRes = R.drawable.tv;
                break;
            case 57435:
                iconRes = R.drawable.tw;
                break;
            case 57436:
                iconRes = R.drawable.te;
                break;
            case 57446:
                iconRes = R.drawable.tf;
                break;
            case 57447:
                iconRes = R.drawable.tg;
                break;
            case 57448:
                iconRes = R.drawable.t0;
                break;
            case 57573:
                iconRes = R.drawable.sp;
                break;
            case 57669:
                iconRes = R.drawable.t_;
                break;
            case 57671:
                iconRes = R.drawable.tb;
                break;
            case 57675:
                iconRes = R.drawable.sg;
                break;
            case 57683:
                iconRes = R.drawable.sr;
                break;
            case 57691:
                iconRes = R.drawable.su;
                break;
            case 58409:
                iconRes = R.drawable.td;
                break;
            case 58654:
                iconRes = R.drawable.th;
                break;
            case 58919:
                iconRes = R.drawable.u7;
                break;
            case 59405:
                iconRes = R.drawable.tn;
                break;
            case 59448:
                iconRes = R.drawable.u3;
                break;
            case 59494:
                iconRes = R.drawable.si;
                break;
            case 59500:
                iconRes = R.drawable.sk;
                break;
            case 59517:
                iconRes = R.drawable.st;
                break;
            case 59576:
                iconRes = R.drawable.tm;
                break;
            case 59611:
                iconRes = R.drawable.u9;
                break;
            case 59612:
                iconRes = R.drawable.ua;
                break;
            case 60288:
                iconRes = R.drawable.t9;
                break;
            case 61298:
                iconRes = R.drawable.u6;
                break;
            case 61389:
                iconRes = R.drawable.t3;
                break;
            case 61512:
                iconRes = R.drawable.tr;
                break;
            case 61916:
                iconRes = R.drawable.sn;
                break;
            case 62688:
                iconRes = R.drawable.t5;
                break;
            case 62689:
                iconRes = R.drawable.t4;
                break;
            case 62690:
                iconRes = R.drawable.t1;
                break;
            case 62699:
                iconRes = R.drawable.t7;
                break;
            case 63220:
                iconRes = R.drawable.tx;
                break;
            case 1040448:
                iconRes = R.drawable.tj;
                break;
            case 1040451:
                iconRes = R.drawable.tq;
                break;
            case 1040452:
                iconRes = R.drawable.to;
                break;
            case 1040470:
                iconRes = R.drawable.tz;
                break;
            case 1040473:
                iconRes = R.drawable.tu;
                break;
            case 1040711:
                iconRes = R.drawable.ta;
                break;
            case 1040712:
                iconRes = R.drawable.sv;
                break;
            case 1040713:
                iconRes = R.drawable.sw;
                break;
            case 1040723:
                iconRes = R.drawable.sq;
                break;
            case 1042488:
                iconRes = R.drawable.u2;
                break;
            case 1042534:
                iconRes = R.drawable.sh;
                break;
            case 1042540:
                iconRes = R.drawable.sj;
                break;
            case 1042557:
                iconRes = R.drawable.ss;
                break;
            case 1042651:
                iconRes = R.drawable.u8;
                break;
            case 1042652:
                iconRes = R.drawable.u_;
                break;
            case 1045728:
                iconRes = R.drawable.t6;
                break;
            case 1045730:
                iconRes = R.drawable.t2;
                break;
            default:
                iconRes = 0;
        }

        // A new builder has an empty name, empty extras, no player command and is enabled.
        // sessionCommand, playerCommand, commandCodes and customLayout are not final and may be
        // set by callers afterwards.
        this.commandCode = code;
        this.iconResId = iconRes;
        this.customDisplayName = "";
        this.extras = Bundle.EMPTY;
        this.playerCommand = -1;
        this.enabled = true;
    }

    public final ActionButton build() {
        SessionAction command = this.sessionCommand;
        int slot = 1;
        // Fails unless exactly one action source is set. With sessionCommand null and
        // playerCommand -1, both sides of the comparison are 1 and the check fails; with both set,
        // both sides are 0 and it fails too.
        com.google.common.base.Preconditions.checkState((command == null ? 1 : 0) != (this.playerCommand == -1 ? 1 : 0),
                "Exactly one of sessionCommand and playerCommand should be set");
        // The slot is derived in order. Player 1, or code 57399 or 57396, keeps 1. Player 11 or 7
        // gives 2. Player 6 or a code in the next list gives 2. Player 12, 9 or 8, or a code in
        // the last list, gives 3. Anything else gives 6. For example, a session command with code
        // 57412 has player -1, passes the first three tests and matches the last list, so the slot
        // is 3.
        if (this.commandCodes == null) {
            int player = this.playerCommand;
            String tag = ActionButton.TAG;
            if (player != 1) {
                int code = this.commandCode;
                if (code != 57399 && code != 57396) {
                    if (player != 11 && player != 7) {
                        slot = 6;
                        if (player != 6 && code != 57413 && code != 57376 && code != 57410 && code != 57435 && code != 57433 && code != 1040473 && code != 57434) {
                            if (player == 12 || player == 9 || player == 8 || code == 57412 || code == 57375 || code == 63220 || code == 57432 || code == 57430 || code == 1040470 || code == 57431) {
                                slot = 3;
                            }
                        } else {
                            slot = 2;
                        }
                    } else {
                        slot = 2;
                    }
                }
            }

            // Stored on the builder, so a second build reuses this slot instead of deriving it
            // again.
            this.commandCodes = ImmutableIntArray.of(slot);
        }

        SessionAction sessionAction = this.sessionCommand;
        int playerAction = this.playerCommand;
        ImmutableIntArray slots = this.commandCodes;
        Object layout = this.customLayout;
        int code = this.commandCode;
        int icon = this.iconResId;
        CharSequence displayName = this.customDisplayName;
        Bundle buttonExtras = this.extras;
        boolean isEnabled = this.enabled;
        // The fifth argument is always null here.
        return new ActionButton(sessionAction, playerAction, code, icon, null, displayName, buttonExtras, isEnabled, slots, layout);
    }
}
