/*
 * Declares conversions from ints, longs, booleans, AdConfig and several SDK types into an Object
 * result, plus getValue for reading a value back. Overload resolution on the argument's static
 * type picks which method runs.
 */
package frames;

public interface ValueBridge {
    Object getValue();

    Object fromInt(int value);
    Object fromLong(long value);
    Object fromSdkValue(ads_mobile_sdk.d33 impl);
    Object fromSdkValue(ads_mobile_sdk.eg2 impl);
    Object fromSdkValue(ads_mobile_sdk.fh1 impl);
    Object fromSdkValue(ads_mobile_sdk.hv impl);
    Object fromSdkValue(ads_mobile_sdk.m31 impl);
    Object fromSdkValue(ads_mobile_sdk.qw2 impl);
    Object fromSdkValue(ads_mobile_sdk.s8 impl);
    Object fromSdkValue(ads_mobile_sdk.tu2 impl);
    Object fromSdkValue(ads_mobile_sdk.ur2 impl);
    Object fromSdkValue(ads_mobile_sdk.z1 impl);
    Object fromAdConfig(AdConfig impl);
    Object fromBoolean(boolean value);
}
