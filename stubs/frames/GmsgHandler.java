/*
 * Stand-in for the Google ads SDK's handler of one kind of ad message (not rebuilt), as
 * CloseActionHandler implements it.
 */
package frames;

import ads_mobile_sdk.GmsgContext;
import ads_mobile_sdk.GmsgType;

import java.util.Map;

public interface GmsgHandler {
    GmsgType getType();

    Object handle(GmsgContext context, Map map, kotlin.coroutines.Continuation cont);
}
