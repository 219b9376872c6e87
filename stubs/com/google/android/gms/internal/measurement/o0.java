/*
 * Stand-in for the upload batch message of the Play services analytics SDK (measurement), which runs only beside Play
 * services: the events, properties and fields of one upload (EventBatchBuilder).
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class o0 extends c {
    private final List<j0> events = new ArrayList<>();
    private final List<Object> properties = new ArrayList<>();
    private String appId;

    // The batch's events, its properties and its app id are kept; no batch is sent, so the other
    // fields are taken and dropped.
    public void O1(List<j0> list) {
        events.addAll(list);
    }

    public List<j0> T1() {
        return events;
    }

    public int X1() {
        return events.size();
    }

    public void b0(int index, j0 event) {
        events.set(index, event);
    }

    public void c0(j0 event) {
        events.add(event);
    }

    public void f0(int index) {
        events.remove(index);
    }

    public void Y0(List<?> list) {
        properties.addAll(list);
    }

    public void h0(t0 property) {
        properties.add(property);
    }

    public void b1(String value) {
        appId = value;
    }

    public String t() {
        return appId;
    }

    public void m1(e0 deviceInfo) {
    }

    public void p1(s0 consent) {
    }

    public void r1(h0 param) {
    }

    public void A1(long value) {
    }

    public void I1(long value) {
    }

    public void Z0(long value) {
    }

    public void a1(long value) {
    }

    public void g1(long value) {
    }

    public void n0(long value) {
    }

    public void p0(long value) {
    }

    public void q1(long value) {
    }

    public void J1(int value) {
    }

    public void R1(int value) {
    }

    public void l1(int value) {
    }

    public void w1(int value) {
    }

    public void C1(String value) {
    }

    public void G1(String value) {
    }

    public void K1(String value) {
    }

    public void M1(String value) {
    }

    public void Q1(String value) {
    }

    public void c1(String value) {
    }

    public void s1(String value) {
    }

    public void v1(String value) {
    }

    public void x1(String value) {
    }

    public void y1(String value) {
    }

    public void z1(String value) {
    }

    public void E1(boolean value) {
    }

    public void h1(boolean value) {
    }

    public void B1() {
    }

    public void L1() {
    }

    public void N1() {
    }

    public void S1() {
    }

    public void a0() {
    }

    public void k0() {
        properties.clear();
    }

    public void o0() {
    }

    public void q0() {
    }

    public void r0() {
    }

    public void t1() {
    }
}
