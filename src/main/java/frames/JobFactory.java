/*
 * One image load job of Glide's engine (its package-private EngineJob): the four executors that
 * run its disk-cache, source, unlimited-source and animation steps, the engine that hears the
 * job's end and the released resource, and the pool the job goes back to. AppHelper's pool
 * factory creates it.
 */
package frames;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.Engine;

public final class JobFactory {
    public final TaskExecutor diskCacheExecutor;
    public final TaskExecutor sourceExecutor;
    public final TaskExecutor sourceUnlimitedExecutor;
    public final TaskExecutor animationExecutor;
    public final Engine jobListener;
    public final Engine resourceListener;
    public final Pools.Pool pool;

    public JobFactory(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor,
            TaskExecutor sourceUnlimitedExecutor, TaskExecutor animationExecutor,
            Engine jobListener, Engine resourceListener, Pools.Pool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }

}
