/*
 * Supplies a pull parser backed by a freshly configured tokenizer, and a CryptoBundle built with
 * code 21 as its serializer.
 */
package frames;

import java.util.Hashtable;

import org.gjt.xpp.XmlPullParserException;

public class XppParserFactory
    extends PullParserFactory
{ 
    @Override
    public final CryptoBundle newSerializer() {
        return new CryptoBundle(21);
    }
	
	@Override
	public final PullParser newPullParser2() throws XmlPullParserException {
        XppPullParser xpp = new XppPullParser();
        
        // Each parser gets its own tokenizer with two 1024-char buffers and limits of 1013 and
        // 1024, so no buffer state is shared between parsers.
        XppTokenizer eventStream = new XppTokenizer();
        eventStream.buffer = new char[1024];
        eventStream.pendingChars = new char[1024];
        eventStream.trackPosition = false;
        eventStream.softLimit = 1013;
        eventStream.bufferExpanding = true;
        eventStream.hardLimit = 1024;        

        xpp.tokenizer = eventStream;
        xpp.namespaceTable = new Hashtable<>();
        // A fresh namespace table is attached before namespace awareness is switched off.
        xpp.setNamespaceAware(false); 
        return xpp;        
	}
	
}
