/*
 * Wraps an inherited message field cast to o0: each set, clear, add and remove method first calls
 * ensureMutable and then passes its argument, either as given or built from a nested builder, to
 * one method of that message. Reads such as getEventList, getEventCount and getAppId skip
 * ensureMutable and only query the message. The calls can come in any order, and nothing here
 * checks the values.
 */
package frames;

import android.os.Build;

import com.google.android.gms.internal.measurement.c;
import com.google.android.gms.internal.measurement.e0;
import com.google.android.gms.internal.measurement.h0;
import com.google.android.gms.internal.measurement.j0;
import com.google.android.gms.internal.measurement.o0;
import com.google.android.gms.internal.measurement.s0;
import com.google.android.gms.internal.measurement.t0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventBatchBuilder extends AbstractBuilder {
    /**
     * The source goes to AbstractBuilder unchanged; the message field used below is declared there
     * or higher, not in this class.
     */
    public EventBatchBuilder(c source) {
        super(source);
    }

    public final void setProtocolVersion(int i) {
        // Keep ensureMutable as the first step of any new mutator, before the message is cast and
        // written, as every method here does.
        ensureMutable();
        ((o0) this.message).l1(i);
    }

    public final void setDeviceInfo(e0 info) {
        ensureMutable();
        ((o0) this.message).m1(info);
    }

    public final void setConsent(s0 consent) {
        ensureMutable();
        ((o0) this.message).p1(consent);
    }

    public final void setUploadTime(long j) {
        ensureMutable();
        ((o0) this.message).q1(j);
    }

    /**
     * build runs after ensureMutable, and its result must be an h0 or the cast throws
     * ClassCastException; a null builder throws NullPointerException at that point.
     */
    public final void setParams(ParamBuilder builder) {
        ensureMutable();
        ((o0) this.message).r1((h0) builder.build());
    }

    public final void setPlatform(String str) {
        ensureMutable();
        ((o0) this.message).s1(str);
    }

    public final void setAppVersion(String str) {
        ensureMutable();
        ((o0) this.message).K1(str);
    }

    /**
     * Clear methods take no argument and call their own message method rather than passing null to
     * the matching setter.
     */
    public final void clearAppVersion() {
        ensureMutable();
        ((o0) this.message).L1();
    }

    public final void setOsVersion(String str) {
        ensureMutable();
        ((o0) this.message).M1(str);
    }

    public final void clearOsVersion() {
        ensureMutable();
        ((o0) this.message).N1();
    }

    /**
     * The list is passed on as given, with no copy or null check here; addAllProperties below does
     * the same with any List.
     */
    public final void addAllEvents(ArrayList list) {
        ensureMutable();
        ((o0) this.message).O1(list);
    }

    public final void setLocale(String str) {
        ensureMutable();
        ((o0) this.message).Q1(str);
    }

    public final void setTimezoneOffset(int i) {
        ensureMutable();
        ((o0) this.message).R1(i);
    }

    public final void clearTimezoneOffset() {
        ensureMutable();
        ((o0) this.message).S1();
    }

    public final void addAllProperties(List list) {
        ensureMutable();
        ((o0) this.message).Y0(list);
    }

    /**
     * Start and end times are passed as raw longs, and no order between them is checked here.
     */
    public final void setStartTime(long j) {
        ensureMutable();
        ((o0) this.message).Z0(j);
    }

    public final void setEndTime(long j) {
        ensureMutable();
        ((o0) this.message).a1(j);
    }

    public final void setAppId(String str) {
        ensureMutable();
        ((o0) this.message).b1(str);
    }

    public final void setAppInstanceId(String str) {
        ensureMutable();
        ((o0) this.message).c1(str);
    }

    public final void setSdkVersion(long j) {
        ensureMutable();
        ((o0) this.message).g1(j);
    }

    public final void setLimitTracking(boolean z) {
        ensureMutable();
        ((o0) this.message).h1(z);
    }

    /**
     * Wraps the result of T1 in a read-only view, so add, remove or set on it throws
     * UnsupportedOperationException; change events through setEvent, addEvent, removeEvent or
     * clearEvents instead.
     */
    public final List getEventList() {
        return Collections.unmodifiableList(((o0) this.message).T1());
    }

    public final int getEventCount() {
        return ((o0) this.message).X1();
    }

    /**
     * The index i goes straight to b0 with no range check here, and the built event must be a j0
     * for the cast to succeed.
     */
    public final void setEvent(int i, EventBuilder builder) {
        ensureMutable();
        ((o0) this.message).b0(i, (j0) builder.build());
    }

    public final void addEvent(EventBuilder builder) {
        ensureMutable();
        ((o0) this.message).c0((j0) builder.build());
    }

    /**
     * removeEvent likewise passes i to f0 unchecked.
     */
    public final void removeEvent(int i) {
        ensureMutable();
        ((o0) this.message).f0(i);
    }

    /**
     * Same steps as addEvent: build, cast to t0, then hand to h0 on the message.
     */
    public final void addProperty(PropertyBuilder builder) {
        ensureMutable();
        ((o0) this.message).h0((t0) builder.build());
    }

    public final void clearProperties() {
        ensureMutable();
        ((o0) this.message).k0();
    }

    public final void setPreviousStartTime(long j) {
        ensureMutable();
        ((o0) this.message).n0(j);
    }

    public final void clearPreviousStartTime() {
        ensureMutable();
        ((o0) this.message).o0();
    }

    public final void setPreviousEndTime(long j) {
        ensureMutable();
        ((o0) this.message).p0(j);
    }

    public final void clearPreviousEndTime() {
        ensureMutable();
        ((o0) this.message).q0();
    }

    public final void clearLastEndTime() {
        ensureMutable();
        ((o0) this.message).r0();
    }

    public final void setDeviceModel() {
        String model = Build.MODEL;
        ensureMutable();
        ((o0) this.message).t1();
    }

    public final void setGmpAppId(String str) {
        ensureMutable();
        ((o0) this.message).v1(str);
    }

    public final void setBundleIndex(int i) {
        ensureMutable();
        ((o0) this.message).w1(i);
    }

    public final void setFirebaseId(String str) {
        ensureMutable();
        ((o0) this.message).x1(str);
    }

    public final String getAppId() {
        // A plain read through t on the message, and the only String getter in this class.
        return ((o0) this.message).t();
    }

    public final void setConfigVersion(String str) {
        ensureMutable();
        ((o0) this.message).y1(str);
    }

    public final void setDeviceId(String str) {
        ensureMutable();
        ((o0) this.message).z1(str);
    }

    public final void setFirstOpenTime(long j) {
        ensureMutable();
        ((o0) this.message).A1(j);
    }

    public final void clearFirstOpenTime() {
        ensureMutable();
        ((o0) this.message).B1();
    }

    public final void setSessionId(String str) {
        ensureMutable();
        ((o0) this.message).C1(str);
    }

    public final void setAdTrackingEnabled(boolean z) {
        ensureMutable();
        ((o0) this.message).E1(z);
    }

    public final void setCertHash(String str) {
        ensureMutable();
        ((o0) this.message).G1(str);
    }

    public final void setGmpVersion(long j) {
        ensureMutable();
        ((o0) this.message).I1(j);
    }

    public final void setSessionCount(int i) {
        ensureMutable();
        ((o0) this.message).J1(i);
    }

    public final void clearEvents() {
        ensureMutable();
        ((o0) this.message).a0();
    }
}
