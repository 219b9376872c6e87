/*
 * Static helpers that forward a rewarded-video load config builder to its build_2 and withBid_2
 * calls, each marked with Benchmark limits of 1 and 5 milliseconds.
 */
package frames;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class AdLoaders {

    @Benchmark(warnAtMillis = 1, failAtMillis = 5)
    public static Ad.LoadAdConfig buildConfig(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder builder) {
        return builder.build_2();
    }

    @Benchmark(warnAtMillis = 1, failAtMillis = 5)
    public static Ad.LoadConfigBuilder buildConfigWithBid(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder builder, String bidPayload) {
        return builder.withBid_2(bidPayload);
    }



}
