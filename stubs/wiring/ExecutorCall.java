// Stands for Glide's Engine.EngineJobFactory (renamed): what each new EngineJob is built with.
package wiring;

/**
 * Unlike Glide's EngineJobFactory, this only holds the values and builds no EngineJob.
 */
public final class ExecutorCall {
    public final Object firstExecutor;
    public final Object secondExecutor;
    public final Object thirdExecutor;
    public final Object fourthExecutor;
    public final Object jobListener;
    public final Object resourceListener;
    public final Object jobPool;

    public ExecutorCall(Object firstExecutor, Object secondExecutor, Object thirdExecutor, Object fourthExecutor,
            Object jobListener, Object resourceListener, Object jobPool) {
        this.firstExecutor = firstExecutor;
        this.secondExecutor = secondExecutor;
        this.thirdExecutor = thirdExecutor;
        this.fourthExecutor = fourthExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.jobPool = jobPool;
    }
}
