/*
 * Builds lookup tables that turn DNS record type, option code and label enum constants into small
 * case numbers starting at 1, so switch statements stay correct even if the enums' ordinal order
 * changes. Each table is indexed by a constant's ordinal and filled once in the static
 * initializer.
 */
package frames;

import javax.jmdns.impl.constants.DNSLabel;
import javax.jmdns.impl.constants.DNSOptionCode;
import javax.jmdns.impl.constants.DNSRecordType;

public abstract class DnsEnumSwitchMaps {
    /**
     * Sized from values().length so every ordinal of the enum is a valid index; any constant not
     * assigned below keeps 0, which matches no case number and so falls through to a switch's
     * default branch.
     */
    public static final int[] $SwitchMap$com$github$dns$constants$DNSRecordType = new int[DNSRecordType.values().length];
    public static final int[] $SwitchMap$com$github$dns$constants$DNSOptionCode;
    public static final int[] $SwitchMap$com$github$dns$constants$DNSLabel;

    static {
        try {
            // Each assignment is wrapped separately so that if a constant is absent from the enum
            // at runtime, only its slot stays 0 and the remaining entries are still filled. For
            // example, TYPE_SRV always maps to 6, whatever its ordinal happens to be.
            $SwitchMap$com$github$dns$constants$DNSRecordType[DNSRecordType.TYPE_A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$dns$constants$DNSRecordType[DNSRecordType.TYPE_AAAA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$dns$constants$DNSRecordType[DNSRecordType.TYPE_CNAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$dns$constants$DNSRecordType[DNSRecordType.TYPE_PTR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$dns$constants$DNSRecordType[DNSRecordType.TYPE_TXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$dns$constants$DNSRecordType[DNSRecordType.TYPE_SRV.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$dns$constants$DNSRecordType[DNSRecordType.TYPE_OPT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The option-code and label tables are allocated just before they are filled, each again
        // sized to its own enum.
        $SwitchMap$com$github$dns$constants$DNSOptionCode = new int[DNSOptionCode.values().length];
        try {
            $SwitchMap$com$github$dns$constants$DNSOptionCode[DNSOptionCode.Owner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$dns$constants$DNSOptionCode[DNSOptionCode.LLQ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$dns$constants$DNSOptionCode[DNSOptionCode.NSID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$dns$constants$DNSOptionCode[DNSOptionCode.UL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$dns$constants$DNSOptionCode[DNSOptionCode.Unknown.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$github$dns$constants$DNSLabel = new int[DNSLabel.values().length];
        try {
            $SwitchMap$com$github$dns$constants$DNSLabel[DNSLabel.Standard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$dns$constants$DNSLabel[DNSLabel.Compressed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$dns$constants$DNSLabel[DNSLabel.Extended.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$github$dns$constants$DNSLabel[DNSLabel.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
