/*
 * Builder for the te2 message. Each setter first calls b(), then takes the message from field b,
 * sets that field's presence bit and stores the value through static te2 accessors. The bits are
 * distinct, with 1 for enabled, 4 for status, 8 for count and 32 for duration, so each field is
 * marked present independently.
 */
package frames;

public final class ConfigBuilder extends ads_mobile_sdk.au0 {
    public final void setDurationMillis(long value) {
        this.b();
        ads_mobile_sdk.te2 message = (ads_mobile_sdk.te2) this.b;
        // Mark the field as present.
        ads_mobile_sdk.te2.c(message, ads_mobile_sdk.te2.b(message) | 32);
        ads_mobile_sdk.te2.o(message, value);
    }

    public final void setStatus(ads_mobile_sdk.se2 status) {
        this.b();
        ads_mobile_sdk.te2 message = (ads_mobile_sdk.te2) this.b;
        message.getClass();
        // The enum is stored as its wire number, not as the enum object.
        ads_mobile_sdk.te2.f(message, status.getNumber());
        ads_mobile_sdk.te2.c(message, ads_mobile_sdk.te2.b(message) | 4);
    }

    public final void setEnabled(boolean enabled) {
        this.b();
        ads_mobile_sdk.te2 message = (ads_mobile_sdk.te2) this.b;
        ads_mobile_sdk.te2.c(message, ads_mobile_sdk.te2.b(message) | 1);
        ads_mobile_sdk.te2.d(message, enabled);
    }

    public final void setCount(int count) {
        this.b();
        ads_mobile_sdk.te2 message = (ads_mobile_sdk.te2) this.b;
        ads_mobile_sdk.te2.c(message, ads_mobile_sdk.te2.b(message) | 8);
        ads_mobile_sdk.te2.m(message, count);
    }

    public ConfigBuilder(ads_mobile_sdk.cu0 defaultInstance) {
        super(defaultInstance);
    }
}
