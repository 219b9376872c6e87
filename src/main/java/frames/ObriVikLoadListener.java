package frames;

/** Hears an ObriVik ad load: no ad to show, or the ad that came. */
public interface ObriVikLoadListener {
    void reportNoData();

    void loadAd(ObriVikAdConfig ad);
}
