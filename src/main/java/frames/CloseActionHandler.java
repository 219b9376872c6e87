/*
 * Handles close messages by telling the context's close listener, when there is one, that the
 * reason is CUSTOM. With no listener nothing happens, and the result is always Unit.INSTANCE.
 */
package frames;

import ads_mobile_sdk.CloseReason;
import ads_mobile_sdk.GmsgContext;
import ads_mobile_sdk.GmsgType;

import java.util.Map;
import kotlin.Unit;

public final class CloseActionHandler implements GmsgHandler{

    @Override
    public final GmsgType getType(){
        return GmsgType.GMSG_CLOSE;
    }

    @Override
    public final Object handle(GmsgContext context, Map map, kotlin.coroutines.Continuation cont){
        CloseListener listener = context.closeListener;
        if(listener != null){
            listener.onClose(CloseReason.CUSTOM);
        }
        return Unit.INSTANCE;
    }
}
