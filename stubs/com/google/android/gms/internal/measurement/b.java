/*
 * Stand-in for a lite protocol message of the Play services analytics SDK (measurement), whose
 * serialized size ProtoSchema asks for; no event is recorded here, so none is made. b writes the
 * message to a stream: a message with no fields set is written as no bytes.
 */
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.io.OutputStream;

public class b {
    public void b(OutputStream output) throws IOException {
    }
}
