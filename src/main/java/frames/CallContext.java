/*
 * Request context built from a session, a config, options and a priority. The three getters return
 * the constructor values, and config is stored but not exposed by any override here.
 */
package frames;

public final class CallContext extends RequestContext{

    public final CallSession session;
    public final TaggedAdapter config;
    public final ImageOptions executor;
    public final Integer priority;

    public CallContext(CallSession session, TaggedAdapter config, ImageOptions executor, Integer priority){
        this.session = session;
        this.config = config;
        this.executor = executor;
        this.priority = priority;
    }

    @Override
    public final ImageOptions getOptions(){
        return executor;
    }

    @Override
    public final Integer getPriority(){
        return priority;
    }

    @Override
    public final SessionSource getSession(){
        return session;
    }
}
