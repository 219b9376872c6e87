/*
 * Stand-in for the Play Billing library's internal generated message (com.google.android.gms
 * .internal.play_billing.i, its copy of protobuf-lite's generated message class): the schemas
 * create, merge and compare messages of this type. No billing message reaches the app here.
 */
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.ConcurrentHashMap;

public abstract class i extends h {
    /** The default instance of each message type, which the type registers when it loads. */
    public static final ConcurrentHashMap<Class<?>, i> defaults = new ConcurrentHashMap<>();

    /** Gives the default instance of the type, loading the type first so that it registers it. */
    public static i l(Class<? extends i> type) {
        i instance = defaults.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaults.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return instance;
    }

    /** The message's generated methods by number; 3 gives the message info of its type. */
    public abstract Object h(int method);
}
