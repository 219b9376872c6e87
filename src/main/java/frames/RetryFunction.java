/*
 * Failure handler for a fetch response that may schedule another attempt and always returns the
 * HTTP runtime exception failure code.
 */
package frames;

public final class RetryFunction implements ResultFunction {
    public final ads_mobile_sdk.zm3 fetcher;
    public final int attempt;

    public RetryFunction(ads_mobile_sdk.zm3 fetcher, int attempt) {
        this.fetcher = fetcher;
        this.attempt = attempt;
    }

    @Override
    public final Object apply(Object obj) {
        ads_mobile_sdk.vm3 response = (ads_mobile_sdk.vm3) obj;
        ads_mobile_sdk.zm3 fetcher = this.fetcher;
        // Retries with exponential backoff while attempts remain
        if (!(!fetcher.f || this.attempt >= fetcher.g)) {
            // The delay is 2 to the power attempt times fetcher.h, so attempt 3 waits 8 times h;
            // the new runnable carries the same attempt value and the constant 17.
            fetcher.e.a(new DelayedRunnable(this.fetcher, this.attempt, 17), ((long) Math.pow(2.0d, (double) this.attempt)) * fetcher.h);
        }
        return ads_mobile_sdk.ym3.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
    }
}
